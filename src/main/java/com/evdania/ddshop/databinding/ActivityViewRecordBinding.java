/*
 * Gives typed access to the views of one layout: text labels, an avatar image, icon buttons, a
 * progress bar and a seek bar, and a TXCloudVideoView surface. A subclass locates the views and
 * passes them to the constructor, which stores each once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.vhalllib.view.CircularImage;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordSubtitle;

  @NonNull
  public final CircularImage ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameter order is the contract with the subclass: the five TextViews share a type, as do the
   * three ImageViews, so a swapped argument compiles but wires the wrong view.
   */
  public ActivityViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecordTitle, TextView tvRecordSubtitle, CircularImage ivAvatar, ImageView ivPlay,
      ImageView ivPause, ImageView ivClose, ProgressBar progressBar, TextView tvProgress,
      SeekBar seekBar, TextView tvDuration, TextView tvStatus, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordSubtitle = tvRecordSubtitle;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
    this.videoView = videoView;
  }
}
