/*
 * Holds final references to twenty-three views of the AI assistant chat layout: two RecyclerViews,
 * a SwipeRefreshLayout, an EditText, a CardView, four TextViews and three ImageViews, with the
 * rest typed as plain View. The generated subclass supplies them in parameter order from the
 * mapped view array. The fields are final, so they stay fixed for the binding's lifetime.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityAiAssistantChatBinding extends ViewDataBinding {
  @NonNull
  public final View tvVoice;
  @NonNull
  public final View llTextInput;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final View viewInputLine;
  @NonNull
  public final ImageView ivPortrait;
  @NonNull
  public final View ivBack;
  @NonNull
  public final View ivKeyboard;
  @NonNull
  public final View ivScrollDown;
  @NonNull
  public final ImageView ivInputAction;
  @NonNull
  public final View llEmpty;
  @NonNull
  public final View tvStopGenerate;
  @NonNull
  public final RecyclerView rvKeywords;
  /**
   * This refreshLayout is an androidx SwipeRefreshLayout, not the SmartRefreshLayout that the list
   * binding uses under the same field name, so code written against one type does not compile
   * against the other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final View llInputBar;
  @NonNull
  public final RecyclerView rvChatList;
  @NonNull
  public final View ivMore;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvWelcome;
  @NonNull
  public final TextView tvBottomName;
  @NonNull
  public final TextView tvTitle;
  /**
   * Typed as plain View here but as EditText in the list binding, so text calls need a cast here.
   */
  @NonNull
  public final View tvInputHint;
  @NonNull
  public final CardView cvRecording;
  @NonNull
  public final ImageView ivRecordingGif;

  /**
   * Fields are assigned one to one from these parameters, so the subclass must cast its array
   * entries in exactly this order.
   */
  public ActivityAiAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View tvVoice
      , View llTextInput
      , EditText etInput
      , View viewInputLine
      , ImageView ivPortrait
      , View ivBack
      , View ivKeyboard
      , View ivScrollDown
      , ImageView ivInputAction
      , View llEmpty
      , View tvStopGenerate
      , RecyclerView rvKeywords
      , SwipeRefreshLayout refreshLayout
      , View llInputBar
      , RecyclerView rvChatList
      , View ivMore
      , TextView tvName
      , TextView tvWelcome
      , TextView tvBottomName
      , TextView tvTitle
      , View tvInputHint
      , CardView cvRecording
      , ImageView ivRecordingGif
  ) {
    // The superclass records the observed-field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoice = tvVoice;
    this.llTextInput = llTextInput;
    this.etInput = etInput;
    this.viewInputLine = viewInputLine;
    this.ivPortrait = ivPortrait;
    this.ivBack = ivBack;
    this.ivKeyboard = ivKeyboard;
    this.ivScrollDown = ivScrollDown;
    this.ivInputAction = ivInputAction;
    this.llEmpty = llEmpty;
    this.tvStopGenerate = tvStopGenerate;
    this.rvKeywords = rvKeywords;
    this.refreshLayout = refreshLayout;
    this.llInputBar = llInputBar;
    this.rvChatList = rvChatList;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvWelcome = tvWelcome;
    this.tvBottomName = tvBottomName;
    this.tvTitle = tvTitle;
    this.tvInputHint = tvInputHint;
    this.cvRecording = cvRecording;
    this.ivRecordingGif = ivRecordingGif;
  }
}
