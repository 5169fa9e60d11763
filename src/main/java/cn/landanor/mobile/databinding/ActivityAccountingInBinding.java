/*
 * Gives typed access to four views of the activity_accounting_in layout: a tips row, a search row,
 * a sliding tab strip and a view pager. Static factories either inflate that layout or wrap a view
 * tree already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_accounting_in, and the bind overloads end in the base bind helper. Each uses
 * DataBindingUtil's default component when the caller passes none. Because the class is abstract,
 * the view fields are set once through a subclass constructor that has already found the views.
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

public abstract class ActivityAccountingInBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final ViewPager myGrouponPager;

    /**
     * Parameter names follow the layout ids but the fields do not: stlMyGroupon is stored as
     * slidingTabLayout and vpMyGroupon as myGrouponPager, so callers must use the field names.
     */
    public ActivityAccountingInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout TipsLayout, LinearLayout searchLayout, SlidingTabLayout stlMyGroupon, ViewPager vpMyGroupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsLayout = TipsLayout;
        this.searchLayout = searchLayout;
        this.slidingTabLayout = stlMyGroupon;
        this.myGrouponPager = vpMyGroupon;
    }

  @NonNull
  public static ActivityAccountingInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountingInBinding>inflateInternal(inflater, R.layout.activity_accounting_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountingInBinding>inflateInternal(inflater, R.layout.activity_accounting_in, null, false, component);
  }

  public static ActivityAccountingInBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one, so the view must come from
    // activity_accounting_in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountingInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountingInBinding)bind(component, view, R.layout.activity_accounting_in);
  }
}
