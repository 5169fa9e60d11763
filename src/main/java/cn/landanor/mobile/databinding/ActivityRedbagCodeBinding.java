/*
 * Exposes the four identified views of activity_redbag_code (an EditText and three TextViews) as
 * final typed fields. It also offers static inflate and bind entry points. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads,
 * which pass R.layout.activity_redbag_code to ViewDataBinding. ActivityRedbagCodeBindingImpl is
 * the concrete class that finds the views.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_redbag_code.
 */
public abstract class ActivityRedbagCodeBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's array (R.id.et_code). It is the only editable view held here.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references to views already found. ActivityRedbagCodeBindingImpl supplies them from
   * slots 3, 2, 4 and 1 to match this parameter order.
   */
  public ActivityRedbagCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView tvContent,
      TextView tvEnsure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRedbagCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so the result matches the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, the caller must add the returned
    // view to a parent.
    return ViewDataBinding.<ActivityRedbagCodeBinding>inflateInternal(inflater, R.layout.activity_redbag_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedbagCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are left unresolved.
    return ViewDataBinding.<ActivityRedbagCodeBinding>inflateInternal(inflater, R.layout.activity_redbag_code, null, false, component);
  }

  public static ActivityRedbagCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedbagCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result. The view passed in should be the root of activity_redbag_code.
    return (ActivityRedbagCodeBinding)bind(component, view, R.layout.activity_redbag_code);
  }
}
