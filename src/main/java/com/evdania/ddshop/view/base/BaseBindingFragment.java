/*
 * Fragment base on BaseRxFragment. It exposes the superclass's viewBinding as the typed binding
 * field and keeps the attached activity in both activity and me. Inflation is left to the
 * superclass's onCreateView; onViewCreated ends by calling the empty onViewReady hook.
 */
package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@Deprecated
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseRxFragment {

    public Activity activity;
    /**
     * The same activity, under the name some subclasses use.
     */
    public Activity me;

    /**
     * The layout's binding as the subclass's binding type.
     */
    public T binding;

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
        // The cast requires the context given to onAttach to be an Activity.
        activity = (Activity) context;
        me = activity;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cast to T is unchecked, so a binding of another class fails only where it is used as
        // T.
        binding = (T) viewBinding;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated has finished, so subclasses can use whatever the base
        // prepared there.
        onViewReady();
    }

    public void onViewReady() {}
}
