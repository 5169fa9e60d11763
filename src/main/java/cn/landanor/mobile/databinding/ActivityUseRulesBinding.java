/*
 * Gives typed access to the activity_use_rules layout's views: a scroll container, an image,
 * several text labels, an error page view and one LinearLayout. The overloads that take no
 * component delegate with DataBindingUtil's default component. The component-taking overloads
 * inflate or bind against R.layout.activity_use_rules through ViewDataBinding. A concrete subclass
 * calls the constructor with views already located, and the constructor just stores them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

/**
 * Declares the fields and factories only. Locating the views and the rebind state belong to the
 * subclass.
 */
public abstract class ActivityUseRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final LinearLayout cumulativeLayout;

  @NonNull
  public final NetworkView mistakePageView;

  @NonNull
  public final TextView bigAmountText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView promptlySignText;

  @NonNull
  public final TextView useFromText;

  @NonNull
  public final TextView useValidityText;

  @NonNull
  public final NestedScrollView rulesScrollView;

  /**
   * Five consecutive parameters are TextView, so their order in the subclass's super call alone
   * decides which label lands in which field.
   */
  public ActivityUseRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleImage, LinearLayout cumulativeLayout, NetworkView mistakePageView,
      TextView bigAmountText, TextView moneyText, TextView promptlySignText, TextView useFromText,
      TextView useValidityText, NestedScrollView rulesScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleImage = ruleImage;
    this.cumulativeLayout = cumulativeLayout;
    this.mistakePageView = mistakePageView;
    this.bigAmountText = bigAmountText;
    this.moneyText = moneyText;
    this.promptlySignText = promptlySignText;
    this.useFromText = useFromText;
    this.useValidityText = useValidityText;
    this.rulesScrollView = rulesScrollView;
  }

  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseRulesBinding>inflateInternal(inflater, R.layout.activity_use_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, matching the single-argument form.
    return ViewDataBinding.<ActivityUseRulesBinding>inflateInternal(inflater, R.layout.activity_use_rules, null, false, component);
  }

  public static ActivityUseRulesBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_use_rules.
    return (ActivityUseRulesBinding)bind(component, view, R.layout.activity_use_rules);
  }
}
