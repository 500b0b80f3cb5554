/*
 * Fragment base that inflates getLayoutId without attaching and binds ButterKnife to the root. In
 * onViewCreated it runs initViews and initData, then observes the "request_error" bus event, which
 * calls the overridable onRequestError. Requests tagged with the fragment are cancelled through
 * OkUtil when it is destroyed.
 */
package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    /**
     * 根据中心网络请求异常 通知各子类自行处理
     */
    public void onRequestError() {

    }

    /**
     * The URL carried by the event is ignored, so every request_error event reaches
     * onRequestError.
     */
    private void handleRequestError(String url) {
        onRequestError();
    }

    public void checkNetworkAndToast() {
        // Casts the host to BasePersonActivity, so the fragment must be attached to that type. The
        // toast appears only while that activity is resumed and not finishing.
        if (((BasePersonActivity) getActivity()).isActivityAlive()) {
            CommonUtils.showNoNetWorkToast();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request_error observer is registered after initViews and initData, with this
        // fragment's view lifecycle as its owner.
        initViews();
        initData();
        // 通过注册事件感应中央请求异常
        LiveEventBus
                .get("request_error", String.class)
                .observe(getViewLifecycleOwner(), this::handleRequestError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests that used this fragment as their tag.
        OkUtil.cancelTag(this);
    }


}
