// Stand-in for the MultipleStatusView library (com.classic.common, not served): a FrameLayout that shows
// its content, or an empty, no-network or loading view in its place.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_NO_NETWORK = 4;

    private TextView mEmptyView;
    private TextView mNoNetworkView;
    private ProgressBar mLoadingView;
    private View.OnClickListener mOnRetryClickListener;
    private int mViewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public View getmNoNetworkView() {
        if (mNoNetworkView == null) {
            mNoNetworkView = newTextView("网络异常，点击重试");
            mNoNetworkView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        return mNoNetworkView;
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public final void showContent() {
        show(null, STATUS_CONTENT);
    }

    public final void showEmpty() {
        show(emptyView(), STATUS_EMPTY);
    }

    public final void showEmpty(String text) {
        emptyView().setText(text);
        emptyView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        show(emptyView(), STATUS_EMPTY);
    }

    public final void showEmpty(String text, int imageResId) {
        emptyView().setText(text);
        emptyView().setCompoundDrawablesWithIntrinsicBounds(0, imageResId, 0, 0);
        show(emptyView(), STATUS_EMPTY);
    }

    public final void showNoData() {
        showEmpty("暂无数据");
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            mLoadingView.setVisibility(View.GONE);
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(mLoadingView, STATUS_LOADING);
    }

    public final void showNoNetwork() {
        show(getmNoNetworkView(), STATUS_NO_NETWORK);
    }

    private TextView emptyView() {
        if (mEmptyView == null) {
            mEmptyView = newTextView("暂无数据");
        }
        return mEmptyView;
    }

    private TextView newTextView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    // Shows the given status view alone, or (for null) every child that is not a status view.
    private void show(View statusView, int status) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = child == mEmptyView || child == mNoNetworkView || child == mLoadingView;
            if (statusView == null) {
                child.setVisibility(isStatusView ? View.GONE : View.VISIBLE);
            } else {
                child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
            }
        }
    }
}
