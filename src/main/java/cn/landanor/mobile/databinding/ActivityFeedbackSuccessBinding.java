/*
 * Exposes the views of the activity_feedback_success layout as typed fields and offers static
 * inflate and bind entry points built on the androidx data binding runtime. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind with the same id, so the runtime returns the concrete subclass. The single
 * view field is set once in the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout successLayout;

  /**
   * Called by the concrete subclass with a view it has already located; _localFieldCount goes to
   * the superclass, which sizes its tracking of observed fields from it.
   */
  public ActivityFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successLayout = llSuccess;
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload, so the new
    // root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.activity_feedback_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.activity_feedback_success, null, false, component);
  }

  public static ActivityFeedbackSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_feedback_success, the same layout id the
    // inflate methods use.
    return (ActivityFeedbackSuccessBinding)bind(component, view, R.layout.activity_feedback_success);
  }
}
