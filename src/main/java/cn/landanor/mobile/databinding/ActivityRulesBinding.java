/*
 * Holds the three id-bearing views of layout activity_rules and supplies the static inflate and
 * bind entry points for that layout. The inflate overloads without a component add the default
 * component and delegate to their deprecated twins, which call ViewDataBinding.inflateInternal
 * with R.layout.activity_rules. The two bind overloads wrap an existing view through the base bind
 * lookup. The subclass locates the views and passes them to the constructor, which stores each one
 * once.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_rules.
 */
public abstract class ActivityRulesBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ll_free_spacing.
   */
  @NonNull
  public final LinearLayout freeSpacingLayout;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final ImageView rulesPicture;

  /**
   * Parameter order is alphabetical by field name; the concrete subclass must cast its slots to
   * match this order.
   */
  public ActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout freeSpacingLayout,
      ImageView returnImage,
      ImageView rulesPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeSpacingLayout = freeSpacingLayout;
    this.returnImage = returnImage;
    this.rulesPicture = rulesPicture;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, null, false, component);
  }

  public static ActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_rules.
    return (ActivityRulesBinding)bind(component, view, R.layout.activity_rules);
  }
}
