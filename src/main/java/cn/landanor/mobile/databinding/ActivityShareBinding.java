/*
 * Exposes the thirteen id-bearing views of layout activity_share as final fields and offers static
 * factories to inflate that layout or wrap a view inflated from it. The views include a
 * NestedScrollView, a picture RecyclerView, two image views and several text views. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_share, and each bind
 * overload goes through the base bind lookup for that id. The subclass locates the views and the
 * constructor stores each one once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_share.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bottom_layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgPosterUrl;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout moneyMakingLayout;

  /**
   * Filled from the view with id nsv_share.
   */
  @NonNull
  public final NestedScrollView nsvShare;

  /**
   * Filled from the view with id rv_picture.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFanliMoney;

  @NonNull
  public final TextView tvOnekeyShare;

  @NonNull
  public final TextView tvSharePictures;

  @NonNull
  public final TextView tvTklShare;

  @NonNull
  public final TextView tvTklTitle;

  /**
   * Parameters are alphabetical by field name; the subclass passes its slots in this order rather
   * than layout order.
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      ImageView imgPosterUrl,
      ImageView imgSelect,
      LinearLayout moneyMakingLayout,
      NestedScrollView nsvShare,
      RecyclerView rvPicture,
      TextView tvCopyWriting,
      TextView tvCount,
      TextView tvFanliMoney,
      TextView tvOnekeyShare,
      TextView tvSharePictures,
      TextView tvTklShare,
      TextView tvTklTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgPosterUrl = imgPosterUrl;
    this.imgSelect = imgSelect;
    this.moneyMakingLayout = moneyMakingLayout;
    this.nsvShare = nsvShare;
    this.rvPicture = rvPicture;
    this.tvCopyWriting = tvCopyWriting;
    this.tvCount = tvCount;
    this.tvFanliMoney = tvFanliMoney;
    this.tvOnekeyShare = tvOnekeyShare;
    this.tvSharePictures = tvSharePictures;
    this.tvTklShare = tvTklShare;
    this.tvTklTitle = tvTklTitle;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root; false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The type argument replaces a cast; the returned object must still be an
    // ActivityShareBinding.
    return ViewDataBinding.<ActivityShareBinding>bind(component, view, R.layout.activity_share);
  }
}
