/*
 * Exposes the three views of layout activity_start that have an id (an ImageView, a LinearLayout
 * and a TextView) as final fields. It provides static factories that inflate that layout or wrap a
 * view already inflated from it. All factories reach a ViewDataBinding helper with
 * R.layout.activity_start, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_start.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final TextView tvCountdown;

  /**
   * The argument order must match what the subclass passes; the fields are fixed once this
   * returns.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd,
      LinearLayout llJump,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.llJump = llJump;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; this delegates to the component overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the tree detached; the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return ViewDataBinding.<ActivityStartBinding>bind(component, view, R.layout.activity_start);
  }
}
