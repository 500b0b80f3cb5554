// Stand-in for Skeleton's RecyclerViewSkeletonScreen (not served): while shown, the list shows count
// rows of the placeholder layout; hide gives the list its own adapter back. No shimmer is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.recyclerView;
        mActualAdapter = builder.actualAdapter;
        mFrozen = builder.frozen;
        final int layoutRes = builder.layoutRes;
        final int count = builder.count;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return layoutRes == 0 ? 0 : count;
            }
        };
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        mRecyclerView.suppressLayout(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int layoutRes;
        private int count = 10;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder count(int itemCount) {
            count = itemCount;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /**
         * This setter and the next three ignore their argument here; in the library they switch on
         * the shimmer animation over the placeholder rows and set its colour, duration and angle.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int shimmerColor) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
