/*
 * Holds typed references to the views of the activity_product_list_pdd layout, built the same way
 * as the activity_product_list binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.activity_product_list_pdd, and the bind overloads call ViewDataBinding's bind with
 * that same id. Compared with that binding, this one adds priceAscending and priceOrder ImageView,
 * TextView and LinearLayout sets, synthesisImage, bouncingLayout and listSynthesisText, and it has
 * no MallsTab. Because the class is abstract, a concrete subclass must pass every view through the
 * positional constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProductListPddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView homeLoadData;

  @NonNull
  public final ImageView priceAscendingImage;

  @NonNull
  public final ImageView priceOrderImage;

  @NonNull
  public final ImageView synthesisImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Filled from the constructor parameter includeNetwork, whose name differs from the field's.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout bouncingLayout;

  @NonNull
  public final LinearLayout salesLayout;

  /**
   * Two separate LinearLayouts share the synthesis name: llSynthesisLayout comes from the
   * llSynthesis parameter, and synthesisLayout comes from synthesisLl.
   */
  @NonNull
  public final LinearLayout llSynthesisLayout;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final LinearLayout priceAscendingLayout;

  @NonNull
  public final LinearLayout priceOrderLayout;

  @NonNull
  public final RecyclerView productLoadData;

  @NonNull
  public final SmartRefreshLayout productRefreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchHeadLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout synthesisLayout;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView listSynthesisText;

  @NonNull
  public final TextView priceAscendingText;

  @NonNull
  public final TextView priceOrderText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView screeningText;

  @NonNull
  public final TextView synthesisText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final View salesView;

  @NonNull
  public final View synthesisView;

  @NonNull
  public final View ticketView;

  /**
   * Parameters are positional, and several neighbors share a type, such as the three ImageViews
   * before imgTop. A subclass that swaps two of them still compiles but wires the wrong views, so
   * any reordering here must be matched in every call.
   */
  public ActivityProductListPddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closeLayot, EditText evSearch, RecyclerView hoemLoaddata,
      ImageView imgPriceAscending, ImageView imgPriceOrder, ImageView imgSynthesis, ImageView imgTop,
      NetworkView includeNetwork, LinearLayout llBouncing, LinearLayout llSales,
      LinearLayout llSynthesis, LinearLayout llTicket, LinearLayout priceAscendingLl,
      LinearLayout priceOrderLl, RecyclerView productLoaddata, SmartRefreshLayout productRefreshLayout,
      SmartRefreshLayout refreshLayout, LinearLayout searchHeadLayout, LinearLayout searchLayout,
      LinearLayout synthesisLl, ImageView tabImg, TextView tvListSynthesis,
      TextView tvPriceAscending, TextView tvPriceOrder, TextView tvSales, TextView tvScreening,
      TextView tvSynthesis, TextView tvTicket, View viewSales, View viewSynthesis,
      View viewTicket) {
    // Runs before any field assignment, as Java requires. _localFieldCount tells the parent how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayot;
    this.searchEdit = evSearch;
    this.homeLoadData = hoemLoaddata;
    this.priceAscendingImage = imgPriceAscending;
    this.priceOrderImage = imgPriceOrder;
    this.synthesisImage = imgSynthesis;
    this.topImage = imgTop;
    this.networkView = includeNetwork;
    this.bouncingLayout = llBouncing;
    this.salesLayout = llSales;
    this.llSynthesisLayout = llSynthesis;
    this.ticketLayout = llTicket;
    this.priceAscendingLayout = priceAscendingLl;
    this.priceOrderLayout = priceOrderLl;
    this.productLoadData = productLoaddata;
    this.productRefreshLayout = productRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.searchHeadLayout = searchHeadLayout;
    this.searchLayout = searchLayout;
    this.synthesisLayout = synthesisLl;
    this.tabImage = tabImg;
    this.listSynthesisText = tvListSynthesis;
    this.priceAscendingText = tvPriceAscending;
    this.priceOrderText = tvPriceOrder;
    this.salesText = tvSales;
    this.screeningText = tvScreening;
    this.synthesisText = tvSynthesis;
    this.ticketText = tvTicket;
    this.salesView = viewSales;
    this.synthesisView = viewSynthesis;
    this.ticketView = viewTicket;
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root itself.
   */
  @NonNull
  public static ActivityProductListPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent-based layout params are applied. The
    // cast assumes the mapper returns this class's subclass for this layout id.
    return (ActivityProductListPddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list_pdd, null, false, component);
  }

  /**
   * Passing a parent lets it supply layout params. attachToRoot decides whether the view is also
   * added to that parent.
   */
  @NonNull
  public static ActivityProductListPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProductListPddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list_pdd, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, expected to be the root of an activity_product_list_pdd
   * tree, instead of inflating a new one.
   */
  public static ActivityProductListPddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListPddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ActivityProductListPddBinding)bind(component, view, R.layout.activity_product_list_pdd);
  }
}
