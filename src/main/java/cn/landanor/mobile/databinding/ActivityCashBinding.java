/*
 * Holds typed references to the thirteen id-bearing views of the activity_cash layout and offers
 * static factories that inflate that layout or wrap an already inflated view. Views are taken from
 * slots filled by the subclass and handed in once through the constructor. Each factory names
 * R.layout.activity_cash when it calls ViewDataBinding, which selects the concrete binding for
 * that layout. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.fill.NetworkView;

public abstract class ActivityCashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final EditText searchEditText;

  /**
   * ImageAdView and NetworkView are this program's own view classes, so the layout must declare
   * exactly these types at those ids, or the subclass's casts fail.
   */
  @NonNull
  public final ImageAdView adView;

  @NonNull
  public final LinearLayout grouponExplainLayout;

  @NonNull
  public final NetworkView mistakePageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView allCashText;

  @NonNull
  public final TextView butCashText;

  @NonNull
  public final TextView cashWithdrawalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView symbolText;

  /**
   * Parameters follow the layout ids while fields use other names. For example, evSearch is stored
   * in searchEditText, svMain in scrollView and mistakePage in mistakePageView. A field's name
   * therefore does not always match its view id. Arguments must arrive in this exact order,
   * because several share a type (eight TextViews) and a swap would compile but attach the wrong
   * view.
   */
  public ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AlipayLayout, EditText evSearch, ImageAdView imageAdView,
      LinearLayout ivMyGrouponExplain, NetworkView mistakePage, NestedScrollView svMain,
      TextView tvAccountNumber, TextView tvAllCash, TextView tvButCash, TextView tvCashWithdrawal,
      TextView tvName, TextView tvRules, TextView tvSymbol) {
    // The superclass stores the component and root before any field is assigned, so the binding is
    // registered with its root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLayout = AlipayLayout;
    this.searchEditText = evSearch;
    this.adView = imageAdView;
    this.grouponExplainLayout = ivMyGrouponExplain;
    this.mistakePageView = mistakePage;
    this.scrollView = svMain;
    this.accountNumberText = tvAccountNumber;
    this.allCashText = tvAllCash;
    this.butCashText = tvButCash;
    this.cashWithdrawalText = tvCashWithdrawal;
    this.nameText = tvName;
    this.rulesText = tvRules;
    this.symbolText = tvSymbol;
  }

  @NonNull
  public static ActivityCashBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCashBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attachToRoot arguments follow the usual
    // LayoutInflater rules.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this when the activity_cash layout is already inflated, for example by a fragment or an
   * include, rather than inflating it again.
   */
  public static ActivityCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which concrete binding to build for the given view.
    return (ActivityCashBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cash);
  }
}
