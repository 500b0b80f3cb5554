package com.evdania.ddshop.view.activity.inquirySystem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import common.MultipleStatusView;

import d.a_2;

public class InquirySearchActivity_ViewBinding implements Unbinder {
    public InquirySearchActivity target;

    @UiThread
    public InquirySearchActivity_ViewBinding(InquirySearchActivity target, View source) {
        this.target = target;

        target.mTextKeywords = a_2.c(source, R.id.text_keywords, "field 'mTextKeywords'", TextView.class);
        target.mTextKeywordsHint = a_2.c(source, R.id.text_keywords_hint, "field 'mTextKeywordsHint'", TextView.class);
        target.mMultipleStatusView = a_2.c(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    }
}
