/*
 * Flattens groups into RecyclerView rows, each group giving an optional header, then its children,
 * then an optional footer, in that order. Every position lookup walks the groups from the first,
 * summing countGroupItem. That means each lookup reads the subclass's counts again, so those
 * counts must match the rows on screen until the matching notify call is made. getItemViewType
 * hands the layout id itself out as the view type, and onCreateViewHolder inflates it directly.
 * Click listeners find their group and child again from the holder's position at the moment of the
 * click.
 */
package com.evdania.ddshop.view.adapter.group;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of groups, each an optional header, its children and an optional footer. Subclasses say
 * how many groups and children there are, which layout each row kind of a group uses, and bind
 * the rows; clicks come back with the group and child positions.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseGroupViewHolder> {

    /**
     * Row kinds as returned by judgeType; they are not view types, which are layout ids.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseGroupViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context context;
    public Context mContext;

    /**
     * Each listener is optional; a null listener makes clicks on that row kind do nothing.
     */
    private OnHeaderClickListener onHeaderClickListener;
    private OnFooterClickListener onFooterClickListener;
    private OnChildClickListener onChildClickListener;

    /**
     * The kind (TYPE_*) of each view type handed out; a view type is a layout id.
     */
    private final SparseIntArray kinds = new SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int groupPosition);

    public abstract void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        onFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /**
     * The number of rows of a group, header and footer included.
     */
    public int countGroupItem(int groupPosition) {
        // Example: 3 children with a header and a footer give 5 rows. A group with no children, no
        // header and no footer gives 0 rows and takes no place in the list.
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // getGroupCount is read on every loop test, so the total always follows the subclass's
        // current data.
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * The group a row belongs to, or -1 past the end.
     */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            // Example: group sizes 3 and 2 give running totals 3 and 5, so rows 0-2 belong to
            // group 0, rows 3-4 to group 1, and row 5 or more yields -1.
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first row of a group.
     */
    public int getPositionForGroupStart(int groupPosition) {
        int count = 0;
        // Sums the sizes of all earlier groups; with sizes 3 and 2, group 1 starts at row 3 and
        // group 0 always at row 0.
        for (int i = 0; i < groupPosition; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * The child index of a row within its group, or -1 for a header or footer row.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        // Example: a group starting at row 3 with a header maps row 3 to -1 (the header) and row 4
        // to child 0. An offset equal to the children count is the footer and also gives -1.
        int offset = position - getPositionForGroupStart(groupPosition);
        if (hasHeader(groupPosition)) {
            offset--;
        }
        return offset >= 0 && offset < getChildrenCount(groupPosition) ? offset : -1;
    }

    /**
     * TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for a row.
     */
    public int judgeType(int position) {
        // The position must be below getItemCount(). Past the end the group is -1, and the
        // subclass is asked about group -1.
        int groupPosition = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroupStart(groupPosition);
        // For a group with a header, 2 children and a footer, offset 0 is the header, offsets 1-2
        // are children and offset 3 is the footer. Anything not matched here is a child.
        if (hasHeader(groupPosition) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(groupPosition) && offset == countGroupItem(groupPosition) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        int layout = kind == TYPE_HEADER ? getHeaderLayout(groupPosition)
                : kind == TYPE_FOOTER ? getFooterLayout(groupPosition) : getChildLayout(groupPosition);
        // Because the view type is the layout id, rows that use the same layout share recycled
        // holders, even across groups or row kinds.
        kinds.put(layout, kind);
        return layout;
    }

    @NonNull
    @Override
    public BaseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id chosen in getItemViewType, so it is inflated as it stands.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BaseGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGroupViewHolder holder, int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        if (kind == TYPE_HEADER) {
            // The click listener is replaced on every bind of the recycled holder. It reads the
            // listener field and the binding position only when clicked, so it stays correct after
            // a listener is set later or after rows move without a rebind.
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    int g = getGroupPositionForPosition(holder.getBindingAdapterPosition());
                    onHeaderClickListener.onHeaderClick(this, holder, g);
                }
            });
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (kind == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(v -> {
                if (onFooterClickListener != null) {
                    int g = getGroupPositionForPosition(holder.getBindingAdapterPosition());
                    onFooterClickListener.onFooterClick(this, holder, g);
                }
            });
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            // The child index is used only for this bind; the click handler below derives it again
            // from the live position.
            int childPosition = getChildPositionForPosition(groupPosition, position);
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    int p = holder.getBindingAdapterPosition();
                    int g = getGroupPositionForPosition(p);
                    onChildClickListener.onChildClick(this, holder, g, getChildPositionForPosition(g, p));
                }
            });
            onBindChildViewHolder(holder, groupPosition, childPosition);
        }
    }

    /**
     * Only a full refresh; the finer notify methods below work out the affected rows from the
     * group layout.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        // Refreshes every row of the group. Example: after a 3-row group, a 2-row group 1
        // refreshes rows 3 and 4.
        notifyItemRangeChanged(getPositionForGroupStart(groupPosition), countGroupItem(groupPosition));
    }

    public void notifyHeaderChanged(int groupPosition) {
        // Does nothing when the group has no header, since there is no row to refresh.
        if (hasHeader(groupPosition)) {
            notifyItemChanged(getPositionForGroupStart(groupPosition));
        }
    }

    public void notifyFooterChanged(int groupPosition) {
        if (hasFooter(groupPosition)) {
            // The footer is the group's last row: with a start of 3 and 4 rows, row 6 is
            // refreshed.
            notifyItemChanged(getPositionForGroupStart(groupPosition) + countGroupItem(groupPosition) - 1);
        }
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        // A header pushes the children down by one, so a start of 3 with a header puts child 1 at
        // row 5. childPosition is not checked against getChildrenCount.
        int position = getPositionForGroupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
        notifyItemChanged(position);
    }
}
