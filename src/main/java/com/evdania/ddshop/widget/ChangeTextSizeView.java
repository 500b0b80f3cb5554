/*
 * A ShapeTextView whose text size switches between a normal and a big pixel size. applyTextSize
 * chooses the big size only when the mode is on, a big size was given, and
 * CommonUtils.isBigSizeMode() is true. It runs in the constructor, and again on each
 * "text_size_mode" event from LiveEventBus, whose value is ignored. The setters only store values,
 * so refreshTextSize must be called for them to show.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.xjnyhg.R;

/**
 * Description :文本大小自适应TextView
 */
public class ChangeTextSizeView extends ShapeTextView {
    /**
     * 大字模式的文字大小
     */
    public float bigModeTextSize=-1;
    /**
     * 正常模式的文字大小
     */
    public float normalModeTextSize=15.0F;
    /**
     * 是否开启文字大小模式
     */
    public boolean openTextSizeMode=true;

    /**
     * 静态文本
     */
    public String customText="";

    public ChangeTextSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if(attrs!=null){
            TypedArray ts=context.obtainStyledAttributes(attrs, R.styleable.ChangeTextSizeView);
            // Sizes are read in pixels. The default of -1 marks that no big size was given, and
            // applyTextSize then always uses the normal size.
            bigModeTextSize=ts.getDimensionPixelSize(0,-1);
            normalModeTextSize=ts.getDimensionPixelSize(2,15);
            openTextSizeMode=ts.getBoolean(3,true);
            // getString returns null when the attribute is missing, so customText can be null
            // after this.
            customText=ts.getString(1);
            ts.recycle();
        }

        applyTextSize();

        try {
            // The cast requires the context to be a LifecycleOwner. If it fails, the exception is
            // caught and the size is applied again, but no later mode changes are received.
            LiveEventBus.get("text_size_mode",String.class).observe((LifecycleOwner) getContext(),this::onSizeModeChanged);
        } catch (Exception e) {
            e.printStackTrace();
            applyTextSize();
        }
    }

    /**
     * 文字大小变更时调用
     */
    private void onSizeModeChanged(String tag){
        applyTextSize();
    }

    /**
     * 外部调用并刷新界面
     */
    public void refreshTextSize() {
        applyTextSize();
    }

    public final void applyTextSize() {
        // Example: with bigModeTextSize left at -1, the normal size is used whether or not big
        // mode is on.
        if(!openTextSizeMode || -1==bigModeTextSize){
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalModeTextSize);
        }else{
            if (CommonUtils.isBigSizeMode()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, bigModeTextSize);
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, normalModeTextSize);
            }
        }

    }

    /**
     * 设置正常学字体大小
     */
    public void setCtsv_NormalModeTextSize(float normalModeTextSize) {
        this.normalModeTextSize = normalModeTextSize;
    }

    /**
     * 设置大字模式的大小
     */
    public void setCtsv_bigModeTextSize(float bigModeTextSize) {
        this.bigModeTextSize = bigModeTextSize;
    }

    /**
     * 设置是否开启大字模式
     */
    public void setCtsv_openTextSizeMode(boolean openTextSizeMode) {
        this.openTextSizeMode = openTextSizeMode;
    }
}
