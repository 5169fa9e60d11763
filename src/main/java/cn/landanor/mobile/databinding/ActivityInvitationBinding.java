/*
 * Declares typed view references for the invitation screen layout, plus static entry points that
 * create or look up a binding for it. The constructor stores each view that a subclass passes in,
 * and ActivityInvitationBindingImpl supplies them from its mapped bindings array. The bind methods
 * attach to a view that is already inflated, while the inflate methods build the view tree from
 * R.layout.activity_invitation. Every shorthand variant delegates to a component-taking variant,
 * filling in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout bgFrame;

  @NonNull
  public final ImageView imgRules;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTopImgUrl;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout noInviteLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvWords;

  /**
   * Parameter names differ from the fields they fill: CashLayout goes to cashLayout and Close to
   * closeLayout. The argument order must match the casts in ActivityInvitationBindingImpl. For
   * example, its bindings[5], the view with id Close, arrives second and becomes closeLayout.
   */
  public ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CashLayout, LinearLayout Close, LinearLayout DetailLayout,
      RecyclerView ListRv, LinearLayout bgFrame, ImageView imgRules, ImageView imgShare,
      ImageView imgTopImgUrl, LinearLayout listLayout, LinearLayout noInviteLayout,
      NestedScrollView svMain, TextView tvCash, TextView tvGoldNumber, TextView tvInvitation,
      TextView tvMore, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashLayout = CashLayout;
    this.closeLayout = Close;
    this.detailLayout = DetailLayout;
    this.listRv = ListRv;
    this.bgFrame = bgFrame;
    this.imgRules = imgRules;
    this.imgShare = imgShare;
    this.imgTopImgUrl = imgTopImgUrl;
    this.listLayout = listLayout;
    this.noInviteLayout = noInviteLayout;
    this.svMain = svMain;
    this.tvCash = tvCash;
    this.tvGoldNumber = tvGoldNumber;
    this.tvInvitation = tvInvitation;
    this.tvMore = tvMore;
    this.tvWords = tvWords;
  }

  /**
   * Returns the binding for a view already inflated from activity_invitation. ViewDataBinding.bind
   * resolves the binding for that layout id, and the result is cast to this type.
   */
  public static ActivityInvitationBinding bindInvitation(@NonNull View view) {
    return bindInvitationWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInvitationBinding bindInvitationWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvitationBinding) ViewDataBinding.bind(component, view, R.layout.activity_invitation);
  }

  @NonNull
  public static ActivityInvitationBinding inflateInvitation(@NonNull LayoutInflater inflater) {
    return inflateInvitationWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationBinding inflateInvitationWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInvitationWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflateInvitationWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return (ActivityInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflateInvitationWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group and
    // the caller must add it, for example with setContentView(binding.getRoot()).
    return (ActivityInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }
}
