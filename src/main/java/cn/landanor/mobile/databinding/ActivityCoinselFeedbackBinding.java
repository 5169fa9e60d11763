/*
 * Holds typed references to six views of the activity_coinsel_feedback layout: two LinearLayouts,
 * a RelativeLayout and three ImageViews. It offers static factories that inflate that layout or
 * wrap a view that already holds it. The concrete subclass finds the views and hands them to the
 * constructor, which stores them in final fields. Each factory names
 * R.layout.activity_coinsel_feedback, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityCoinselFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgColorLayout;

  @NonNull
  public final RelativeLayout enter1Layout;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView preservationImage;

  @NonNull
  public final ImageView wechatImage;

  /**
   * In the concrete binding, this view sits in a slot with no id mapping, unlike the other five.
   */
  @NonNull
  public final LinearLayout statusBarLayout;

  /**
   * Parameters keep the layout-derived names and the fields rename them. For example, bgColor is
   * stored in bgColorLayout, imgNewopenWeChat in wechatImage and statusBar in statusBarLayout. The
   * three ImageView parameters share a type, so their order alone decides which field each fills.
   */
  public ActivityCoinselFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgColor, RelativeLayout enter1, ImageView imgGood,
      ImageView imgNewPreservation, ImageView imgNewopenWeChat, LinearLayout statusBar) {
    // The superclass registers the component and root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColorLayout = bgColor;
    this.enter1Layout = enter1;
    this.goodImage = imgGood;
    this.preservationImage = imgNewPreservation;
    this.wechatImage = imgNewopenWeChat;
    this.statusBarLayout = statusBar;
  }

  @NonNull
  public static ActivityCoinselFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinselFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, leaving the caller to attach the returned root.
    return (ActivityCoinselFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coinsel_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCoinselFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinselFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and with attachToRoot true it also receives the inflated tree.
    return (ActivityCoinselFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coinsel_feedback, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated activity_coinsel_feedback view instead of inflating a new one.
   */
  public static ActivityCoinselFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinselFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which concrete binding to build for this view.
    return (ActivityCoinselFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_coinsel_feedback);
  }
}
