/*
 * Holds typed references to the views of the activity_product_list layout, so callers reach them
 * as fields instead of looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding's bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. The class is abstract, so
 * any instance is a subclass that passes all views through the one positional constructor, and the
 * final fields are set there once.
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

import cn.landanor.mobile.views.MallsTab;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView homeLoadData;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout dyFilterLayout;

  @NonNull
  public final LinearLayout dySynthesisLayout;

  @NonNull
  public final LinearLayout jdFilterLayout;

  @NonNull
  public final LinearLayout salesLayout;

  @NonNull
  public final LinearLayout snFilterLayout;

  @NonNull
  public final LinearLayout snSalesLayout;

  @NonNull
  public final LinearLayout snSynthesisLayout;

  @NonNull
  public final LinearLayout snTicketLayout;

  @NonNull
  public final LinearLayout synthesisLayout;

  @NonNull
  public final LinearLayout tbPddFilterLayout;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final LinearLayout wphFilterLayout;

  @NonNull
  public final LinearLayout wphSynthesisLayout;

  @NonNull
  public final MallsTab mallsTab;

  @NonNull
  public final NetworkView networkView;

  /**
   * productLoadData and productRefreshLayout form one list and refresh pair; homeLoadData and
   * refreshLayout form a second, separate pair.
   */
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
  public final ImageView dyTabImage;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final ImageView snTabImage;

  @NonNull
  public final ImageView wphTabImage;

  @NonNull
  public final TextView dySaleText;

  @NonNull
  public final TextView dySynthesisText;

  @NonNull
  public final TextView jdSynthesisText;

  @NonNull
  public final TextView jdTicketText;

  /**
   * Unlike the TextView fields around it, this one is a LinearLayout, even though its constructor
   * parameter is named tvLlSynthesis.
   */
  @NonNull
  public final LinearLayout llSynthesisTab;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView screeningText;

  @NonNull
  public final TextView snSalesText;

  @NonNull
  public final TextView snSynthesisText;

  @NonNull
  public final TextView snTicketText;

  @NonNull
  public final TextView synthesisText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView wphSaleText;

  @NonNull
  public final TextView wphSynthesisText;

  @NonNull
  public final View salesView;

  @NonNull
  public final View snSalesView;

  @NonNull
  public final View snSynthesisView;

  @NonNull
  public final View snTicketView;

  @NonNull
  public final View synthesisView;

  @NonNull
  public final View ticketView;

  /**
   * Parameters are positional: a subclass passes views in exactly this order. Swapping two
   * arguments of the same type, such as two LinearLayouts, still compiles but wires the wrong view
   * to a field. Reordering or adding a parameter here therefore means updating every call in the
   * same step.
   */
  public ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeLayot, EditText evSearch, RecyclerView hoemLoaddata, ImageView imgTop,
      LinearLayout llDyFilter, LinearLayout llDySynthesis, LinearLayout llJdFilter,
      LinearLayout llSales, LinearLayout llSnFilter, LinearLayout llSnSales,
      LinearLayout llSnSynthesis, LinearLayout llSnTicket, LinearLayout llSynthesis,
      LinearLayout llTbPddFilter, LinearLayout llTicket, LinearLayout llWphFilter,
      LinearLayout llWphSynthesis, MallsTab mallsTab, NetworkView networkView,
      RecyclerView productLoaddata, SmartRefreshLayout productRefreshLayout,
      SmartRefreshLayout refreshLayout, LinearLayout searchHeadLayout, LinearLayout searchLayout,
      ImageView tabDyImg, ImageView tabImg, ImageView tabImgSn, ImageView tabWphImg,
      TextView tvDySale, TextView tvDySynthesis, TextView tvJdSynthesis, TextView tvJdTicket,
      LinearLayout tvLlSynthesis, TextView tvSales, TextView tvScreening, TextView tvSnSales,
      TextView tvSnSynthesis, TextView tvSnTicket, TextView tvSynthesis, TextView tvTicket,
      TextView tvWphSale, TextView tvWphSynthesis, View viewSales, View viewSnSales,
      View viewSnSynthesis, View viewSnTicket, View viewSynthesis, View viewTicket) {
    // _localFieldCount is the number of observable fields the parent tracks. Field assignments
    // follow this call because Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameter names differ from their fields: closeLayot feeds closeLayout, hoemLoaddata
    // feeds homeLoadData, and tvLlSynthesis feeds llSynthesisTab.
    this.closeLayout = closeLayot;
    this.searchEdit = evSearch;
    this.homeLoadData = hoemLoaddata;
    this.topImage = imgTop;
    this.dyFilterLayout = llDyFilter;
    this.dySynthesisLayout = llDySynthesis;
    this.jdFilterLayout = llJdFilter;
    this.salesLayout = llSales;
    this.snFilterLayout = llSnFilter;
    this.snSalesLayout = llSnSales;
    this.snSynthesisLayout = llSnSynthesis;
    this.snTicketLayout = llSnTicket;
    this.synthesisLayout = llSynthesis;
    this.tbPddFilterLayout = llTbPddFilter;
    this.ticketLayout = llTicket;
    this.wphFilterLayout = llWphFilter;
    this.wphSynthesisLayout = llWphSynthesis;
    this.mallsTab = mallsTab;
    this.networkView = networkView;
    this.productLoadData = productLoaddata;
    this.productRefreshLayout = productRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.searchHeadLayout = searchHeadLayout;
    this.searchLayout = searchLayout;
    this.dyTabImage = tabDyImg;
    this.tabImage = tabImg;
    this.snTabImage = tabImgSn;
    this.wphTabImage = tabWphImg;
    this.dySaleText = tvDySale;
    this.dySynthesisText = tvDySynthesis;
    this.jdSynthesisText = tvJdSynthesis;
    this.jdTicketText = tvJdTicket;
    this.llSynthesisTab = tvLlSynthesis;
    this.salesText = tvSales;
    this.screeningText = tvScreening;
    this.snSalesText = tvSnSales;
    this.snSynthesisText = tvSnSynthesis;
    this.snTicketText = tvSnTicket;
    this.synthesisText = tvSynthesis;
    this.ticketText = tvTicket;
    this.wphSaleText = tvWphSale;
    this.wphSynthesisText = tvWphSynthesis;
    this.salesView = viewSales;
    this.snSalesView = viewSnSales;
    this.snSynthesisView = viewSnSynthesis;
    this.snTicketView = viewSnTicket;
    this.synthesisView = viewSynthesis;
    this.ticketView = viewTicket;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must place
   * binding.getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater creates no parent-based layout params for the
    // root. The cast holds as long as the data binding mapper returns this class's subclass for
    // R.layout.activity_product_list.
    return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_product_list, null, false, component);
  }

  /**
   * When root is given, it supplies layout params for the inflated view. attachToRoot set to true
   * also adds the view to root, while false only borrows root for those params.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflateInternal call as the parentless form, but with the caller's parent and attach
    // flag passed through.
    return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_product_list, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one. The view is expected to be
   * the root of an activity_product_list inflation.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, then casts it to this type.
    return (ActivityProductListBinding)bind(component, view, cn.landanor.mobile.R.layout.activity_product_list);
  }
}
