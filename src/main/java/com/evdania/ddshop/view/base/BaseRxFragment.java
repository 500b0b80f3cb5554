package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Base of the fragments that inflate through data binding or bind their views with ButterKnife.
 * The hooks run in this order once the view exists: initView, initViews, initListeners, initData.
 * lazyLoad runs on the first resume, when the fragment is first shown.
 */
public abstract class BaseRxFragment extends Fragment {

    /**
     * The layout's binding when useDataBinding() is true, otherwise null. Subclasses read it under
     * any of these names; they always hold the same object.
     */
    public ViewDataBinding viewBinding;
    public ViewDataBinding dataBinding;
    public ViewDataBinding rootView;
    public ViewDataBinding viewDataBinding;

    /**
     * The inflated layout, bound or not.
     */
    public View contentView;

    public Unbinder unbinder;

    private boolean lazyLoaded = false;

    public abstract int getLayoutId();

    /**
     * True makes onCreateView inflate through DataBindingUtil; false inflates plainly and binds
     * the ButterKnife fields.
     */
    public Boolean useDataBinding() {
        return isDataLoadEnabled();
    }

    /**
     * Fragments whose data comes through a layout binding say so here; it is the default of
     * useDataBinding().
     */
    public Boolean isDataLoadEnabled() {
        return false;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    /**
     * Runs once, on the first resume.
     */
    public void lazyLoad() {
    }

    /**
     * Subclasses with a status view show their no-network state here.
     */
    public void showNoNetwork() {
    }

    /**
     * 根据中心网络请求异常 通知各子类自行处理
     */
    public void onRequestError() {
    }

    private void handleRequestError(String url) {
        onRequestError();
    }

    /**
     * Shows the no-network toast while the host activity is alive, and the subclass's no-network
     * state when there is no connection.
     */
    public void checkNetworkAndToast() {
        if (getActivity() instanceof BasePersonActivity && !((BasePersonActivity) getActivity()).isActivityAlive()) {
            return;
        }
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            showNoNetwork();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Boolean.TRUE.equals(useDataBinding())) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            dataBinding = viewBinding;
            rootView = viewBinding;
            viewDataBinding = viewBinding;
            contentView = viewBinding.getRoot();
        } else {
            contentView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
        initListeners();
        initData();
        // 通过注册事件感应中央请求异常
        LiveEventBus
                .get("request_error", String.class)
                .observe(getViewLifecycleOwner(), this::handleRequestError);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets a new first resume.
        lazyLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkUtil.cancelTag(this);
    }
}
