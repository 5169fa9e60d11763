/*
 * Exposes the single id'd container of activity_tiktok_list and supplies inflate and bind
 * factories for that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload hands
 * R.layout.activity_tiktok_list to ViewDataBinding, which builds the instance whose constructor
 * sets parentList.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_tiktok_list.
 */
public abstract class ActivityTiktokListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parentList;

  /**
   * parentList is the FrameLayout found under R.id.parent_list. It is final, so the reference
   * never changes after construction.
   */
  public ActivityTiktokListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentList = parentList;
  }

  @NonNull
  public static ActivityTiktokListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityTiktokListBinding>inflateInternal(inflater, R.layout.activity_tiktok_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiktokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTiktokListBinding>inflateInternal(inflater, R.layout.activity_tiktok_list, null, false, component);
  }

  public static ActivityTiktokListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiktokListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the activity_tiktok_list hierarchy rather than inflating a
    // new one.
    return ViewDataBinding.<ActivityTiktokListBinding>bind(component, view, R.layout.activity_tiktok_list);
  }
}
