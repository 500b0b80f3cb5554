/*
 * Holds the layout's single NiceVideoPlayer view, handed in by the subclass and kept in a final
 * field for callers to use.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceVideoPlayer niceVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.niceVideoPlayer = niceVideoPlayer;
  }
}
