/*
 * Binds the fragment's WebView: the constructor looks up the view with id webviewnotice in the
 * source view and stores it in mWebContent, failing if it is absent. unbind clears that field and
 * the target, so a second unbind throws.
 */
package com.evdania.ddshop.viewer.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class LiveNoticeWebView_ViewBinding implements Unbinder {
  public LiveNoticeWebView target;

  @UiThread
  public LiveNoticeWebView_ViewBinding(LiveNoticeWebView target, View source) {
    this.target = target;

    target.mWebContent = Utils.findRequiredViewAsType(source, R.id.webviewnotice, "field 'mWebContent'", WebView.class);
  }

  @Override
  public void unbind() {
    LiveNoticeWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContent = null;
  }
}
