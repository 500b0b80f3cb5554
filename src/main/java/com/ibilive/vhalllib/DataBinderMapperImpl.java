/*
 * Maps one layout, the room menu dialog, and its root tag to a binding class. For any other layout
 * it returns null or 0. getLayoutId and getDataBinder agree on the same tag string.
 */
package com.ibilive.vhalllib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ibilive.vhalllib.databinding.LvDialogPlayvideoMenuBindingImpl;
import com.xjnyhg.R;

/**
 * The live module's mapper, which the app's mapper names among the library mappers it depends on:
 * the module's bound layout, the viewer's room menu.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id other than the menu's gets null.
    if (layoutId != R.layout.lv_dialog_playvideo_menu) {
      return null;
    }
    // The root view must carry this exact tag before a binding is created for it.
    if ("layout/lv_dialog_playvideo_menu_0".equals(view.getTag())) {
      return new LvDialogPlayvideoMenuBindingImpl(component, view);
    }
    // The layout id matched but the tag did not, so this is treated as an error rather than a
    // miss.
    throw new IllegalArgumentException("The tag for lv_dialog_playvideo_menu is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation is not supported for any layout here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag maps to 0.
    return "layout/lv_dialog_playvideo_menu_0".equals(tag) ? R.layout.lv_dialog_playvideo_menu : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are defined, so there are no names to return.
    return null;
  }
}
