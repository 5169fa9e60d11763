/*
 * Holds the ViewPager and SlidingTabLayout of layout activity_feedback and the static factories
 * that produce a binding for it. Inflate overloads without a component take
 * DataBindingUtil.getDefaultComponent and pass it to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_feedback. The bind pair does likewise
 * through ViewDataBinding.bind for an existing view.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Typed holder for the views of layout activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager feedbackPager;

  @NonNull
  public final SlidingTabLayout feedbackTabs;

  /**
   * Only stores the two views; nothing here links the tabs to the pager.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager feedbackPager,
      SlidingTabLayout feedbackTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackPager = feedbackPager;
    this.feedbackTabs = feedbackTabs;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the root unattached, with its XML layout params unresolved.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
