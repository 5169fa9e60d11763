/*
 * Declares the typed binding for a layout showing a circular header image and five text views,
 * with no bindable variables. Static factories inflate R.layout.item_rv_redbag_order_friends or
 * bind to an existing view. Each overload delegates to the one taking a component, supplying the
 * DataBindingUtil default when none is passed. With no variables, the views can only be filled
 * through the public fields.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRvRedbagOrderFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the six views in alphabetical field order, and the subclass reads the matching slot for
   * each parameter.
   */
  public ItemRvRedbagOrderFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeader, TextView tvContent, TextView tvMoney,
      TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRvRedbagOrderFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvRedbagOrderFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so every path reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvRedbagOrderFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRvRedbagOrderFriendsBinding>inflateInternal(inflater, R.layout.item_rv_redbag_order_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvRedbagOrderFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemRvRedbagOrderFriendsBinding>inflateInternal(inflater, R.layout.item_rv_redbag_order_friends, null, false, component);
  }

  public static ItemRvRedbagOrderFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvRedbagOrderFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from the same layout.
    return (ItemRvRedbagOrderFriendsBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_redbag_order_friends);
  }
}
