/*
 * Exposes the single LinearLayout of the questionnaire-survey layout as the final field container,
 * which the subclass fills from slot 1.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionnaireSurveyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ActivityQuestionnaireSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
