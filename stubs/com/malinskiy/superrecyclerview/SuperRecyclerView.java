// Stand-in for SuperRecyclerView (com.malinskiy.superrecyclerview): the served 1.1.4 is built on the old
// support library, so this AndroidX one replaces it. A RecyclerView inside a SwipeRefreshLayout, with a
// progress bar shown while more items are asked for near the end of the list.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wraps a RecyclerView in a SwipeRefreshLayout, which stays disabled until a refresh listener is
 * set, and puts a progress bar at the bottom. Scrolling near the end asks the listener for more
 * and sets isLoadingMore. Any insert, removal or full change in the adapter clears that flag and
 * hides the spinners.
 */
public class SuperRecyclerView extends FrameLayout {
    protected boolean isLoadingMore;
    private final SwipeRefreshLayout mPtrLayout;
    private final RecyclerView mRecycler;
    private final ProgressBar mMoreProgress;
    private OnMoreListener mOnMoreListener;
    private int mItemLeftMoreToLoad = 10;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mPtrLayout.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMoreProgress = new ProgressBar(context);
        mMoreProgress.setVisibility(View.GONE);
        addView(mMoreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                askForMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    // A change of the adapter's data ends the refresh and the asking for more.
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    dataChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    dataChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    dataChanged();
                }
            });
        }
    }

    private void dataChanged() {
        isLoadingMore = false;
        mPtrLayout.setRefreshing(false);
        mMoreProgress.setVisibility(View.GONE);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mPtrLayout.setRefreshing(refreshing);
    }

    public void setupMoreListener(OnMoreListener onMoreListener, int max) {
        mOnMoreListener = onMoreListener;
        mItemLeftMoreToLoad = max;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public void hideMoreProgress() {
        mMoreProgress.setVisibility(View.GONE);
    }

    // Asks the listener for more once the last visible row is within mItemLeftMoreToLoad of the end.
    private void askForMore() {
        RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        if (mOnMoreListener == null || isLoadingMore || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int total = manager.getItemCount();
        // With the default threshold of 10, 50 items and the last visible row at 40, 50 - 40 = 10
        // <= 10, so the listener is asked for more. It is not asked again until the data changes
        // or setLoadingMore(false) is called.
        if (total - lastVisible <= mItemLeftMoreToLoad) {
            isLoadingMore = true;
            mMoreProgress.setVisibility(View.VISIBLE);
            mOnMoreListener.onMoreAsked(total, mItemLeftMoreToLoad, lastVisible);
        }
    }
}
