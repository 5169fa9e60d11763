/*
 * Exposes the RecyclerView of layout activity_daily_task and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_daily_task. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads differ only in parent, attachment and
 * binding component.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

/**
 * Holds the views of R.layout.activity_daily_task that have an id, one final field per view.
 */
public abstract class ActivityDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView DailyTasksRe;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the RecyclerView is stored
   * exactly as given.
   */
  protected ActivityDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView DailyTasksRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DailyTasksRe = DailyTasksRe;
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, null, false, component);
  }

  public static ActivityDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyTaskBinding)bind(component, view, R.layout.activity_daily_task);
  }
}
