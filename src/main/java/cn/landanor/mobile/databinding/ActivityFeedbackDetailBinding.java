/*
 * Gives typed access to five views of layout activity_feedback_detail: four TextViews, two of them
 * named resolvedLayout and unresolvedLayout, and a MyGridView from the app's views.fill package.
 * The constructor only stores what a subclass maps from the tree. Every inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_feedback_detail. When no component is passed,
 * DataBindingUtil.getDefaultComponent is used.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.MyGridView;

/**
 * Typed holder for the views of layout activity_feedback_detail.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView replyText;

  /**
   * Declared as a TextView, as is unresolvedLayout.
   */
  @NonNull
  public final TextView resolvedLayout;

  @NonNull
  public final TextView unresolvedLayout;

  /**
   * A subclass must pass views in exactly this parameter order. Neighbouring parameters share the
   * TextView type, so a swapped pair would still compile.
   */
  public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      MyGridView gridView,
      TextView replyText,
      TextView resolvedLayout,
      TextView unresolvedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.gridView = gridView;
    this.replyText = replyText;
    this.resolvedLayout = resolvedLayout;
    this.unresolvedLayout = unresolvedLayout;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
