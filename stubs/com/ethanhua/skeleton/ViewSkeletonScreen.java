// Stand-in for Skeleton's ViewSkeletonScreen (not served): while shown, the placeholder layout takes
// the view's place in its parent; hide puts the view back. No shimmer is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mLayoutRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.view;
        mLayoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mLayoutRes == 0 || (mSkeletonView != null && mSkeletonView.getParent() != null)) {
            return;
        }
        if (mSkeletonView == null) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, parent, false);
        }
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams lp = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, lp);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || mSkeletonView.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeView(mSkeletonView);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        /**
         * Starts at 0, so show does nothing until load is called; the library instead starts from
         * its own default skeleton item layout.
         */
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        /**
         * Ignored here, like color, duration and angle; in the library shimmer is on by default
         * and wraps the skeleton layout in a shimmering layout.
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

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
