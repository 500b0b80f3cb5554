/*
 * Assigns the three ButterKnife-bound views of InquirySearchActivity from a source view and sets
 * them back to null on unbind; the activity looks up its other views with findViewById.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class InquirySearchActivity_ViewBinding implements Unbinder {
    public InquirySearchActivity target;

    @UiThread
    public InquirySearchActivity_ViewBinding(InquirySearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mTextKeywords = Utils.findRequiredViewAsType(source, R.id.text_keywords, "field 'mTextKeywords'", TextView.class);
        target.mTextKeywordsHint = Utils.findRequiredViewAsType(source, R.id.text_keywords_hint, "field 'mTextKeywordsHint'", TextView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        InquirySearchActivity target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextKeywords = null;
        target.mTextKeywordsHint = null;
        target.mMultipleStatusView = null;
    }
}
