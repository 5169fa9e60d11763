/*
 * Gives typed access to the views of activity_wechatandtb_course and factories that produce them.
 * The inflate overloads create a new tree, and the bind overloads wrap one that already exists.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated versions. Those pass R.layout.activity_wechatandtb_course to ViewDataBinding,
 * which builds the subclass whose constructor fills these six fields in a single step.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Exposes the views of activity_wechatandtb_course: the two course tabs and the page's web view.
 */
public abstract class ActivityWechatandtbCourseBinding extends ViewDataBinding {
  @NonNull
  public final WebView forumContext;

  @NonNull
  public final LinearLayout llTb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTbtitle;

  @NonNull
  public final TextView tvWxtitle;

  /**
   * Each argument is already cast to its field type by the caller. The fields are final, so they
   * are set only here.
   */
  public ActivityWechatandtbCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView forumContext, LinearLayout llTb, LinearLayout llWx, RelativeLayout rlHead,
      TextView tvTbtitle, TextView tvWxtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumContext = forumContext;
    this.llTb = llTb;
    this.llWx = llWx;
    this.rlHead = rlHead;
    this.tvTbtitle = tvTbtitle;
    this.tvWxtitle = tvWxtitle;
  }

  @NonNull
  public static ActivityWechatandtbCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatandtbCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether root gains the new view depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatandtbCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityWechatandtbCourseBinding>inflateInternal(inflater, R.layout.activity_wechatandtb_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWechatandtbCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree.
    return ViewDataBinding.<ActivityWechatandtbCourseBinding>inflateInternal(inflater, R.layout.activity_wechatandtb_course, null, false, component);
  }

  public static ActivityWechatandtbCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatandtbCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_wechatandtb_course view. The cast narrows the base
    // ViewDataBinding result.
    return (ActivityWechatandtbCourseBinding)bind(component, view, R.layout.activity_wechatandtb_course);
  }
}
