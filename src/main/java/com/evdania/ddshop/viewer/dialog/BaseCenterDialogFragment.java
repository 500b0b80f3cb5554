/*
 * A base class for centered dialog fragments built on a data-binding layout. onCreateView inflates
 * getLayoutId(), stores dataBinding and calls initView. onActivityCreated then styles the window
 * and calls onWindowReady followed by onDialogReady. The window gets a transparent background, the
 * configured dim amount and center gravity, and is sized to its content or to the full screen
 * depending on fullScreen. showInManager displays the fragment through a transaction that
 * tolerates state loss.
 */
package com.evdania.ddshop.viewer.dialog;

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

/**
 * 居中弹窗
 */
public abstract class BaseCenterDialogFragment extends DialogFragment {
    public Context context;
    public FragmentManager fragmentManager;
    public ViewDataBinding dataBinding;

    /**
     * Built from the instance's toString and used as the fragment tag when showInManager adds the
     * dialog.
     */
    public final String tag = String.valueOf(this);
 
    @FloatRange(from = 0.0, to = 1.0)
    public float getDimAmount() {
        return 0.0f;
    }
 
    @LayoutRes
    public abstract int getLayoutId();
 
    public void initView(Bundle savedInstanceState) {
 
    }
 
    /**
     * Read once from getDimAmount while the object is constructed, so an override must return a
     * constant that does not depend on subclass fields. setDimAmount can change it until
     * onActivityCreated applies it.
     */
    public float dimAmount = getDimAmount();
    /**
     * Read only in onActivityCreated, so it must be set before the dialog is shown.
     */
    public boolean fullScreen = false;
 
    public void onWindowReady(Bundle savedInstanceState) {
 
    }
 
    public void onDialogReady(Bundle savedInstanceState) {
 
    }
 
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }
 
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }


    /**
     * 通过反射重置DialogFragment的显示状态，再以允许状态丢失的方式提交显示
     */
    public void showInManager(FragmentManager manager) {
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            // A fragment that is already added is shown again rather than added a second time.
            if (!isAdded()) {
                transaction.add(this, tag);
            } else {
                transaction.show(this);
            }
            transaction.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }
 
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            // The default of 0 leaves the content behind the dialog undimmed.
            window.setDimAmount(dimAmount);
            window.getAttributes().gravity = Gravity.CENTER;
            if (this.fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Subclasses can rely on the window being configured before both hooks run, with
        // onWindowReady always first.
        onWindowReady(savedInstanceState);
        onDialogReady(savedInstanceState);
    }
 
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        fragmentManager = getChildFragmentManager();
        initView(savedInstanceState);
        return dataBinding.getRoot();
    }
}
