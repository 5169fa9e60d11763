/*
 * Declares the typed binding for an exchange-history list item: eight view references plus one
 * bindable ExchangeGoodsModel variable. Static factories inflate
 * R.layout.item_conversion_product_history or bind to an existing view. Each one delegates to the
 * overload that takes a component, using the DataBindingUtil default when none is passed. The
 * subclass must implement setExchangeGoodsModel, which stores the model and triggers the binding
 * pass that fills the views. getExchangeGoodsModel only returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;

public abstract class ItemConversionProductHistoryBinding extends ViewDataBinding {
  /**
   * Set from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final LinearLayout itemLlOrder;

  @NonNull
  public final LinearLayout itemLlRedBag;

  @NonNull
  public final TextView itemTvOrderId;

  @NonNull
  public final TextView itemTvOrderIdCopy;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Current item model, null until a setter call and read on each binding pass. Assigning the
   * field directly sets no dirty bit, so setExchangeGoodsModel is the way to make views refresh.
   */
  @Bindable
  public ExchangeGoodsModel exchangeGoodsModel;

  /**
   * Keeps the passed view references; _localFieldCount goes to the superclass, and the subclass
   * passes 0 because no observable fields are tracked.
   */
  public ItemConversionProductHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout exchangeLayout, ImageView itemIv,
      LinearLayout itemLlOrder, LinearLayout itemLlRedBag, TextView itemTvOrderId,
      TextView itemTvOrderIdCopy, TextView itemTvStatus, TextView itemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeLayout = exchangeLayout;
    this.itemIv = itemIv;
    this.itemLlOrder = itemLlOrder;
    this.itemLlRedBag = itemLlRedBag;
    this.itemTvOrderId = itemTvOrderId;
    this.itemTvOrderIdCopy = itemTvOrderIdCopy;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTitle = itemTvTitle;
  }

  @NonNull
  public static ItemConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so all paths reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemConversionProductHistoryBinding>inflateInternal(inflater, R.layout.item_conversion_product_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemConversionProductHistoryBinding>inflateInternal(inflater, R.layout.item_conversion_product_history, null, false, component);
  }

  public static ItemConversionProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversionProductHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the item layout; the cast assumes that layout.
    return (ItemConversionProductHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_conversion_product_history);
  }

  @Nullable
  public ExchangeGoodsModel getExchangeGoodsModel() {
    return exchangeGoodsModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setExchangeGoodsModel(@Nullable ExchangeGoodsModel exchangeGoodsModel);
}
