/*
 * Holds references into R.layout.fragment_group_products: a NestedScrollView, a RecyclerView, a
 * SmartRefreshLayout, an ImageView and three views typed only as View. The inflate factories and
 * bind all send that one layout id to ViewDataBinding. The constructor sets each final field once
 * from the views a subclass supplies, so callers read them directly.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupProductsBinding extends ViewDataBinding {

  /**
   * Typed as plain View, like noTimeView and nothingNetworkView, so calls beyond the View API need
   * a cast to the concrete class.
   */
  @NonNull
  public final View goodNothingNetworkView;

  @NonNull
  public final RecyclerView loadDataRecycler;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final View noTimeView;

  @NonNull
  public final View nothingNetworkView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView mainScrollView;

  /**
   * Fields follow position, not name: imgTop feeds topImage, noTimeInclude feeds noTimeView and
   * svMain feeds mainScrollView. Three parameters share the type View, so mixing their order still
   * compiles but swaps the fields.
   */
  public FragmentGroupProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goodNothingNetwork, RecyclerView hoemLoaddata, ImageView imgTop, View noTimeInclude,
      View nothingNetwork, SmartRefreshLayout refreshLayout, NestedScrollView svMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNothingNetworkView = goodNothingNetwork;
    this.loadDataRecycler = hoemLoaddata;
    this.topImage = imgTop;
    this.noTimeView = noTimeInclude;
    this.nothingNetworkView = nothingNetwork;
    this.refreshLayout = refreshLayout;
    this.mainScrollView = svMain;
  }

  @NonNull
  public static FragmentGroupProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and the caller has to add it to a
    // container.
    return ViewDataBinding.<FragmentGroupProductsBinding>inflateInternal(inflater, R.layout.fragment_group_products, null, false, component);
  }

  @NonNull
  public static FragmentGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; when attachToRoot is true the new tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupProductsBinding>inflateInternal(inflater, R.layout.fragment_group_products, root, attachToRoot, component);
  }

  /**
   * For views already inflated from fragment_group_products; nothing is inflated here.
   */
  public static FragmentGroupProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout matches fragment_group_products.
    return (FragmentGroupProductsBinding)bind(component, view, R.layout.fragment_group_products);
  }
}
