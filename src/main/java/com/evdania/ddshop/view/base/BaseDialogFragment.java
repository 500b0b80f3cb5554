/*
 * Base dialog fragment that inflates its layout once through data binding and caches the root
 * view. Later onCreateView calls reuse that root after detaching it from any old parent. When the
 * activity is created, it styles the dialog window (transparent, dimmed by getDimAmount, centred,
 * wrap-content) and then calls initData, while initViews and initListeners run only on first
 * inflation. show(FragmentManager) sets DialogFragment's private dismissed and shown flags by
 * reflection, then commits allowing state loss.
 */
package com.evdania.ddshop.view.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xjnyhg.R;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Also the tag the fragment is added under in show.
     */
    public final String tag = String.valueOf(this);

    public abstract @LayoutRes
    int getLayoutId();

    public void initViews(Bundle savedInstanceState) {
    }

    public void initListeners(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Assigned in onAttach.
     */
    public Context context;
    public ViewDataBinding binding;
    /**
     * The binding under the names subclasses read it; they hold the same object.
     */
    public ViewDataBinding viewBinding;
    public ViewDataBinding mBinding;
    public View rootView;
    /**
     * Refreshed in both onCreateView and onActivityCreated.
     */
    public FragmentManager childFragmentManager;
    /**
     * Kept for subclasses that hold their own fragment manager.
     */
    public FragmentManager fragmentManager;

    /**
     * Subclasses override this to change how far the screen behind darkens: 0 gives no dim and 1
     * gives fully dark.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        // getDialog can return null. Window styling is then skipped, but initData still runs.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent); // 设置透明背景
            window.setDimAmount(getDimAmount());
            window.getAttributes().gravity = Gravity.CENTER;
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        childFragmentManager = getChildFragmentManager();
        // A cached root still attached to a previous container must be removed first, since a view
        // can have only one parent. initViews and initListeners are not repeated on this path.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToParent is false because the fragment framework attaches the returned view
            // itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding = binding;
            mBinding = binding;
            dataBinding = binding;
            viewDataBinding = binding;
            rootView = binding.getRoot();
            initViews(savedInstanceState);
            initListeners(savedInstanceState);
        }
        return rootView;
    }

    public void show(FragmentManager manager) {
        try {
            // The private fields are looked up by name. If either is missing, the exception is
            // only printed and no transaction is committed, so nothing is shown.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            // An already added fragment is shown again rather than added twice under the same tag.
            if (!isAdded()) {
                ft.add(this, tag);
            } else {
                ft.show(this);
            }
            // commitAllowingStateLoss lets the dialog be committed even after the activity has
            // saved its state, without throwing.
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public ViewDataBinding dataBinding;
    public ViewDataBinding viewDataBinding;
}
