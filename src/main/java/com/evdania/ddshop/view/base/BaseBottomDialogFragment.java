package com.evdania.ddshop.view.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.di.OkUtil;

/**
 * A dialog fragment that sits at the bottom of the screen, full width. Added to a container (a
 * pager page, for one) it is a plain fragment. The layout is inflated through data binding;
 * initView and initViews run once, on the first inflation.
 */
public abstract class BaseBottomDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    public final String tag = String.valueOf(this);
    public final String TAG = getClass().getSimpleName();
    public final String logTag = TAG;

    public Context context;
    public Context mContext;

    /**
     * The layout's binding. Subclasses read it under these names too; they all hold the same object.
     */
    public T binding;
    public ViewDataBinding contentBinding;
    public ViewDataBinding dataBinding;
    public ViewDataBinding viewBinding;
    public ViewDataBinding rootBinding;
    public ViewDataBinding viewDataBinding;
    public ViewDataBinding mBinding;

    public View rootView;

    public abstract @LayoutRes
    int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A kept view is taken off its old parent, because a view can have only one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (inflated != null) {
            binding = (T) inflated;
            contentBinding = inflated;
            dataBinding = inflated;
            viewBinding = inflated;
            rootBinding = inflated;
            viewDataBinding = inflated;
            mBinding = inflated;
            rootView = inflated.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        initView(savedInstanceState);
        initViews(savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(getDimAmount());
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Shows the dialog even after the host saved its state: the transaction is committed allowing
     * state loss. An added dialog is shown again rather than added twice.
     */
    public void show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        if (!isAdded()) {
            ft.add(this, tag);
        } else {
            ft.show(this);
        }
        ft.commitAllowingStateLoss();
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    public void showInManager(FragmentManager manager) {
        show(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkUtil.cancelTag(this);
    }
}
