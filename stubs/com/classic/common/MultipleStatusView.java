// Stand-in for MultipleStatusView (com.classic.common, not served): a layout whose own children are its
// content, and which can show instead an empty, error, loading or no-network state (a message with an
// icon, or a progress bar), each created the first time it is shown.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private final List<View> statusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    /**
     * Only the standard layout attributes reach the superclass here; the library also reads its
     * own attributes naming a layout for each status view, which this stub builds in code instead.
     */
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
            mNoNetworkView = addStatusView(messageView("网络不可用，点击重试", 0, true));
        }
        return mNoNetworkView;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(statusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    public final void showEmpty() {
        showEmpty("暂无数据", 0);
    }

    public final void showEmpty(String message) {
        showEmpty(message, 0);
    }

    public final void showEmpty(String message, int iconResId) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
            statusViews.remove(mEmptyView);
        }
        mEmptyView = addStatusView(messageView(message, iconResId, false));
        show(STATUS_EMPTY, mEmptyView);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(messageView("加载失败，点击重试", 0, true));
        }
        show(STATUS_ERROR, mErrorView);
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            progressBar.setLayoutParams(params);
            mLoadingView = addStatusView(progressBar);
        }
        show(STATUS_LOADING, mLoadingView);
    }

    public final void showNoNetwork() {
        show(STATUS_NO_NETWORK, getmNoNetworkView());
    }

    private void show(int status, View statusView) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }

    private View addStatusView(View view) {
        statusViews.add(view);
        view.setVisibility(View.GONE);
        addView(view);
        return view;
    }

    private TextView messageView(String message, int iconResId, boolean retry) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText(message);
        if (iconResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        }
        if (retry) {
            textView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        return textView;
    }

    /**
     * The empty view with the default message.
     */
    public final void showNoData() {
        showEmpty();
    }
}
