/*
 * Lays out tappable, selectable tags made by a TagAdapter. setAdapter registers this layout as the
 * adapter's listener, so each notifyDataChanged, setSelectedList included, drops the current
 * selection and rebuilds every tag through changeAdapter. Each adapter view is wrapped in a
 * TagView container that takes the taps and the checked state. selectedView holds the selected
 * positions, and doSelect changes it on each tap within the max_select limit before the click
 * listener is called.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter that can be tapped and selected. max_select (an
 * attribute of the app namespace, or setMaxSelectCount) caps the selection: 1 makes a tap move
 * the selection, 0 turns selecting off and -1 (the default) lets any number be selected.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /**
     * Namespace of the attributes written with the app: prefix in layout XML.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    /**
     * Positions now checked, kept in the order they were added.
     */
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;
    private boolean tabViewSelectable = true;

    /**
     * Positions that cannot be tapped (a sold-out spec, an invalid warehouse): a tap there does
     * nothing. The three names are the same set.
     */
    public final Set<Integer> disabledPositions = new HashSet<>();
    public final Set<Integer> invalidPositions = disabledPositions;
    public final Set<Integer> hiddenPositions = disabledPositions;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            // When the attribute is absent the default stays -1.
            selectedMax = attrs.getAttributeIntValue(APP_NS, "max_select", -1);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // notifyDataChanged on this adapter now calls onChanged here.
        tagAdapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void enablePosition(int position) {
        disabledPositions.remove(position);
    }

    public void removeInvalidPosition(int position) {
        enablePosition(position);
    }

    public void removeHiddenPosition(int position) {
        enablePosition(position);
    }

    public void deselectPosition(int position) {
        enablePosition(position);
    }

    /**
     * false makes every tag unselectable (taps still reach the click listener).
     */
    public void setTabViewSelected(boolean selectable) {
        tabViewSelectable = selectable;
    }

    public void setMaxSelectCount(int count) {
        // A cap below the current count unchecks every selected tag, not only the surplus.
        // Example: three selected and a cap of 2 leave none selected; a cap of -1 leaves the
        // selection as it is.
        if (selectedView.size() > count && count >= 0) {
            for (Integer pos : selectedView) {
                View child = getChildAt(pos);
                if (child != null) {
                    setChildUnChecked(pos, (TagView) child);
                }
            }
            selectedView.clear();
        }
        selectedMax = count;
    }

    /**
     * The selected positions, in the order they were selected.
     */
    public Set<Integer> getSelectedList() {
        // A copy, so callers cannot change the selection through it.
        return new HashSet<>(selectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // The inner view mirrors the container's drawable state, so a checked container shows
            // as checked in the adapter's view.
            tagView.setDuplicateParentStateEnabled(true);
            // The container takes the adapter view's layout params, or wrap-content with 5 dp
            // margins on each side, and the adapter view is then stretched to fill it.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                lp.setMargins(margin, margin, margin, margin);
                tagViewContainer.setLayoutParams(lp);
            }
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            // Tags are checked from the adapter's preselected positions and from setSelected; the
            // preselected ones join selectedView only after the loop, after those from
            // setSelected.
            if (preChecked.contains(i)) {
                setChildChecked(i, tagViewContainer);
            }
            if (adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagViewContainer);
                selectedView.add(i);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                // A disabled tag neither changes the selection nor reaches the click listener;
                // otherwise the listener is called whether or not the tap changed the selection.
                if (disabledPositions.contains(position)) {
                    return;
                }
                doSelect(tagViewContainer, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
        selectedView.addAll(preChecked);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        // The container is checked and the adapter view selected, then the adapter's hook restyles
        // it.
        view.getTagView().setSelected(true);
        tagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        view.getTagView().setSelected(false);
        tagAdapter.unSelected(position, view.getTagView());
    }

    private void doSelect(TagView child, int position) {
        if (!tabViewSelectable) {
            return;
        }
        if (!child.isChecked()) {
            // With a limit of 1 and one tag already checked, the tap moves the choice instead of
            // being refused.
            if (selectedMax == 1 && selectedView.size() == 1) {
                // A single choice moves to the tapped tag.
                Integer pre = selectedView.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                setChildChecked(position, child);
                selectedView.remove(pre);
                selectedView.add(position);
            } else {
                // A full selection, or a limit of 0, ignores the tap and returns before the select
                // listener, which hears only of real changes. Example: with a limit of 2 and tags
                // 0 and 3 checked, tapping tag 5 does nothing.
                if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                    return;
                }
                if (selectedMax == 0) {
                    return;
                }
                setChildChecked(position, child);
                selectedView.add(position);
            }
        } else {
            // Tapping a checked tag always unchecks it, whatever the limit.
            setChildUnChecked(position, child);
            selectedView.remove(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    @Override
    public void onChanged() {
        // Selections made by taps are lost on each data change; only the adapter's preselected
        // positions and setSelected survive the rebuild.
        selectedView.clear();
        changeAdapter();
    }
}
