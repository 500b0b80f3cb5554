// Stand-in for SuspensionIndexBar's IndexBar (not served): a column of index letters; touching one shows
// it in the hint view and scrolls the list to its first entry. Entries get their letter from the first
// character of their target (no pinyin conversion here: other characters index under "#") and are
// sorted by it, entries that need no conversion first.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndexBar extends View {
    private static final List<String> INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private List<String> mIndexDatas = new ArrayList<>(INDEX);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private boolean isNeedRealIndex;
    private boolean showSelectedColor;
    private int mHeaderViewCount;
    private int mSelected = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet only reaches View, so text size is always 12sp and colours are fixed;
        // the library's IndexBar reads its text size and press background from layout attributes.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public void setShowSelectedColor(boolean show) {
        showSelectedColor = show;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin()) {
                // The target is used as it is, so a target that starts with a Chinese character
                // gets "#"; the library converts Chinese characters to pinyin before it takes the
                // first letter.
                String target = bean.getTarget() == null ? "" : bean.getTarget().trim();
                bean.setBaseIndexPinyin(target);
                String first = target.isEmpty() ? "#" : target.substring(0, 1).toUpperCase();
                bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            }
        }
        // Only the tag's rank is compared, so entries with one tag keep their input order; the
        // library compares their pinyin inside each letter.
        Collections.sort(sourceDatas, (l, r) -> Integer.compare(rank(l), rank(r)));
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (bean.isNeedToPinyin() && !mIndexDatas.contains(bean.getBaseIndexTag())) {
                    mIndexDatas.add(bean.getBaseIndexTag());
                }
            }
        } else {
            mIndexDatas = new ArrayList<>(INDEX);
        }
        invalidate();
        return this;
    }

    private static int rank(BaseIndexPinyinBean bean) {
        return bean.isNeedToPinyin() ? 1 + INDEX.indexOf(bean.getBaseIndexTag()) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        int top = getPaddingTop();
        float gap = (getHeight() - top - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(showSelectedColor && i == mSelected ? 0xff3399ff : 0xff666666);
            float baseline = top + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int top = getPaddingTop();
        float gap = (getHeight() - top - getPaddingBottom()) / (float) mIndexDatas.size();
        int index = (int) ((event.getY() - top) / gap);
        index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mSelected = index;
                String text = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                scrollTo(text);
                break;
            default:
                mSelected = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        invalidate();
        return true;
    }

    private void scrollTo(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
