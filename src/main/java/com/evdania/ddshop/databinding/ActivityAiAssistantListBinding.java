/*
 * Holds final references to seventeen views of the AI assistant list layout, among them two
 * RecyclerViews, a SmartRefreshLayout, a CardView and two EditTexts. Unlike the chat binding,
 * every field here has a concrete widget type and none is a plain View. The constructor assigns
 * each parameter to its same-named field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAiAssistantListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRecording;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivInputAction;
  @NonNull
  public final ImageView ivKeyboard;
  @NonNull
  public final ImageView ivPortrait;
  @NonNull
  public final ImageView ivRecordingGif;
  @NonNull
  public final LinearLayout llEmpty;
  @NonNull
  public final LinearLayout llTextInput;
  @NonNull
  public final LinearLayout llVoice;
  /**
   * A SmartRefreshLayout here, while the chat binding's refreshLayout is an androidx
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvChatList;
  @NonNull
  public final RecyclerView rvKeywords;
  /**
   * Declared as EditText, the same type as etInput, whereas the chat binding's tvInputHint is a
   * plain View.
   */
  @NonNull
  public final EditText tvInputHint;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNewChat;
  @NonNull
  public final TextView tvWelcome;

  /**
   * Parameters map one to one onto same-named fields, so a subclass must pass views in exactly
   * this order. Two same-typed views swapped in the call would be stored in each other's fields
   * with no error.
   */
  public ActivityAiAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cvRecording
      , EditText etInput
      , ImageView ivBack
      , ImageView ivInputAction
      , ImageView ivKeyboard
      , ImageView ivPortrait
      , ImageView ivRecordingGif
      , LinearLayout llEmpty
      , LinearLayout llTextInput
      , LinearLayout llVoice
      , SmartRefreshLayout refreshLayout
      , RecyclerView rvChatList
      , RecyclerView rvKeywords
      , EditText tvInputHint
      , TextView tvName
      , TextView tvNewChat
      , TextView tvWelcome
  ) {
    // Runs before any field assignment and stores the component, the root and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRecording = cvRecording;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivInputAction = ivInputAction;
    this.ivKeyboard = ivKeyboard;
    this.ivPortrait = ivPortrait;
    this.ivRecordingGif = ivRecordingGif;
    this.llEmpty = llEmpty;
    this.llTextInput = llTextInput;
    this.llVoice = llVoice;
    this.refreshLayout = refreshLayout;
    this.rvChatList = rvChatList;
    this.rvKeywords = rvKeywords;
    this.tvInputHint = tvInputHint;
    this.tvName = tvName;
    this.tvNewChat = tvNewChat;
    this.tvWelcome = tvWelcome;
  }
}
