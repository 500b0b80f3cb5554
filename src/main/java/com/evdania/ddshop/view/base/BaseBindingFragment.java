package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

@Deprecated
public abstract class BaseBindingFragment extends BaseRxFragment {

    public Activity activity;

    @Override
    public Boolean isDataLoadEnabled() {
        return true;
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context attached to is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subclass hook, called once the view exists and the base onViewCreated has finished.
        onViewReady();
    }

    public void onViewReady() {}
}
