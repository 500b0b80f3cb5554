/*
 * A base class for bottom-anchored dialog fragments built on a data-binding layout. onCreateView
 * inflates getLayoutId(), stores dataBinding and calls initView. onActivityCreated then gives the
 * window a transparent background, the dim amount, bottom gravity and a MATCH_PARENT size in both
 * directions, and afterwards calls onWindowReady and onDialogReady in that order. showInManager
 * adds the fragment, or re-shows it if already added, through a commit that tolerates state loss.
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
 * 底部弹窗
 */
public abstract class BottomDialogFragment extends DialogFragment {
    public Context context;
    public FragmentManager fragmentManager;
    public ViewDataBinding dataBinding;
    /**
     * tag
     */
    public final String tag = String.valueOf(this);
 
 
    /**
     * 布局id
     *
     * @return id
     */
    @LayoutRes
    public abstract int getLayoutId();
 
 
    /**
     * 初始化
     *
     * @param savedInstanceState 保存数据
     */
    public void initView(Bundle savedInstanceState) {
 
    }
    /**
     * 窗口大小是否全屏默认否
     */
    public boolean fullScreen = false;
 
    /**
     * 窗口设置完成
     *
     * @param savedInstanceState 保存数据
     */
    public void onWindowReady(Bundle savedInstanceState) {
 
    }
 
    /**
     * dialog初始化完成
     *
     * @param savedInstanceState 保存数据
     */
    public void onDialogReady(Bundle savedInstanceState) {
 
    }
 
   


    /**
     * 通过反射重置DialogFragment的显示状态，再以允许状态丢失的方式提交显示
     */
    public void showInManager(FragmentManager manager) {
        try {
            // The private mDismissed is set to false and mShownByMe to true, as a normal show
            // would do, before the transaction is built.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            // Adding a fragment that is already added would fail, so an added fragment is shown
            // instead.
            if (!isAdded()) {
                transaction.add(this, tag);
            } else {
                transaction.show(this);
            }
            // commitAllowingStateLoss does not throw when called after the host state has been
            // saved.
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
            window.setDimAmount(dimAmount);
            // Bottom gravity anchors the content at the lower edge; the layout below fills the
            // window in both branches.
            window.getAttributes().gravity = Gravity.BOTTOM;
            if (this.fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // Subclasses can rely on the window being configured before both hooks run.
        onWindowReady(savedInstanceState);
        onDialogReady(savedInstanceState);
    }
    /**
     * Although it is declared after the methods, this initializer runs with the other field
     * initializers during construction. It takes the value of getDimAmount, which is 0 (no
     * dimming) unless overridden, and there is no setter here.
     */
    public float dimAmount = getDimAmount();

 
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

    /**
     * 获取灰度
     * @return
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float getDimAmount() {
        return 0;
    }
}
