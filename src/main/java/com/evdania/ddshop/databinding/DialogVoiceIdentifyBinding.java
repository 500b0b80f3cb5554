/*
 * Stores final references to an ImageView, a ShapeTextView and a TextView of a dialog layout,
 * which a subclass locates and passes in; the constructor gives the binding component, root and
 * observed-field count to ViewDataBinding before keeping them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogVoiceIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecording;
  @NonNull
  public final ShapeTextView stvRecordVoiceFinish;
  @NonNull
  public final TextView tvVoiceIdentifyDesc;

  public DialogVoiceIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivRecording
      , ShapeTextView stvRecordVoiceFinish
      , TextView tvVoiceIdentifyDesc
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecording = ivRecording;
    this.stvRecordVoiceFinish = stvRecordVoiceFinish;
    this.tvVoiceIdentifyDesc = tvVoiceIdentifyDesc;
  }
}
