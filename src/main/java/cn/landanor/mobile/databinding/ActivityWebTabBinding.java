/*
 * Holds the three views of the activity_web_tab layout: a sliding tab strip, a LinearLayout and a
 * ViewPager. The factories without a component fetch DataBindingUtil's default and forward to the
 * component-taking versions. Those inflate or bind R.layout.activity_web_tab through
 * ViewDataBinding. The constructor stores the views that a subclass passes in.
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
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract: a subclass decides which inflated view fills each field.
 */
public abstract class ActivityWebTabBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout cumulativeLayout;

  @NonNull
  public final ViewPager webTabViewPager;

  /**
   * The three views are all different types, so a misordered super call would not compile.
   */
  public ActivityWebTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, LinearLayout cumulativeLayout, ViewPager webTabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.cumulativeLayout = cumulativeLayout;
    this.webTabViewPager = webTabViewPager;
  }

  @NonNull
  public static ActivityWebTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebTabBinding>inflateInternal(inflater, R.layout.activity_web_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, as in the single-argument form.
    return ViewDataBinding.<ActivityWebTabBinding>inflateInternal(inflater, R.layout.activity_web_tab, null, false, component);
  }

  public static ActivityWebTabBinding bind(@NonNull View view) {
    // For a view already inflated from activity_web_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the binding registered to this layout.
    return (ActivityWebTabBinding)bind(component, view, R.layout.activity_web_tab);
  }
}
