/*
 * Abstract binding for the integral-mall search layout. It holds twenty-eight views as public
 * final fields, set once by the constructor after ViewDataBinding initialises. Thirteen fields are
 * typed only as View, so their concrete widget classes are not fixed by this class.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

/**
 * Abstract, so an instance comes only from a concrete subclass supplying all twenty-eight views.
 */
public abstract class IntegralMallSearchLayoutBinding extends ViewDataBinding {
  /**
   * backIv is one of the fields typed as plain View; reaching more than View methods needs a cast,
   * which throws ClassCastException if the widget is of another class.
   */
  @NonNull
  public final View backIv;
  @NonNull
  public final View backIv1;
  @NonNull
  public final View deleteHistory;
  @NonNull
  public final View eyeCloseIv;
  @NonNull
  public final View eyeOpenIv;
  @NonNull
  public final View findHiddenTip;
  @NonNull
  public final View findHiddenView;
  /**
   * findRv is a GridView, not a RecyclerView, so its setAdapter takes a ListAdapter rather than a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final GridView findRv;
  /**
   * Typed as the app's own ZFlowLayout from the widget.upflow package.
   */
  @NonNull
  public final ZFlowLayout historyFlowLayout;
  @NonNull
  public final LinearLayout historyLayout;
  @NonNull
  public final RecyclerView keywordRv;
  @NonNull
  public final TextView keywordTv;
  @NonNull
  public final View moreView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final RecyclerView resultRv;
  @NonNull
  public final TextView resultTipTv;
  @NonNull
  public final EditText searchEt;
  /**
   * searchHintTv is an EditText like searchEt, so both are editable text fields.
   */
  @NonNull
  public final EditText searchHintTv;
  @NonNull
  public final View searchHistoryPanel;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final View searchLl;
  @NonNull
  public final View searchResultPanel;
  @NonNull
  public final View searchTv;
  @NonNull
  public final View searchTv1;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TextView tipHintTv;
  @NonNull
  public final TextView tipHintView;

  /**
   * The twenty-eight view parameters, thirteen of them View, follow the field order. Because many
   * share a type, a swapped pair compiles and binds the wrong widget, so callers must keep this
   * order.
   */
  public IntegralMallSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View backIv
      , View backIv1
      , View deleteHistory
      , View eyeCloseIv
      , View eyeOpenIv
      , View findHiddenTip
      , View findHiddenView
      , GridView findRv
      , ZFlowLayout historyFlowLayout
      , LinearLayout historyLayout
      , RecyclerView keywordRv
      , TextView keywordTv
      , View moreView
      , SmartRefreshLayout refreshLayout
      , LinearLayout resultLayout
      , RecyclerView resultRv
      , TextView resultTipTv
      , EditText searchEt
      , EditText searchHintTv
      , View searchHistoryPanel
      , LinearLayout searchLayout
      , View searchLl
      , View searchResultPanel
      , View searchTv
      , View searchTv1
      , MultipleStatusView statusView
      , TextView tipHintTv
      , TextView tipHintView
  ) {
    // Java requires super first; the three base arguments are forwarded unchanged and not kept in
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.deleteHistory = deleteHistory;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.findHiddenTip = findHiddenTip;
    this.findHiddenView = findHiddenView;
    this.findRv = findRv;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.keywordRv = keywordRv;
    this.keywordTv = keywordTv;
    this.moreView = moreView;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.resultRv = resultRv;
    this.resultTipTv = resultTipTv;
    this.searchEt = searchEt;
    this.searchHintTv = searchHintTv;
    this.searchHistoryPanel = searchHistoryPanel;
    this.searchLayout = searchLayout;
    this.searchLl = searchLl;
    this.searchResultPanel = searchResultPanel;
    this.searchTv = searchTv;
    this.searchTv1 = searchTv1;
    this.statusView = statusView;
    this.tipHintTv = tipHintTv;
    this.tipHintView = tipHintView;
  }
}
