/*
 * Holds typed references to the views of the activity_free_take layout and offers static ways to
 * inflate that layout or to attach to a view already inflated from it. The constructor receives
 * each view as an argument and stores it in a public final field, so the subclass
 * ActivityFreeTakeBindingImpl must look the views up and pass them in the right order. All four
 * inflateView overloads end in ViewDataBinding.inflateInternal with the same layout id, and the
 * bindView pair ends in bind. Each uses DataBindingUtil's default component when the caller gives
 * none.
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

public abstract class ActivityFreeTakeBinding extends ViewDataBinding {

  @NonNull
  public final TextView freeToTake;

  @NonNull
  public final ImageView exchangeImage;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final ImageView silenceImage;

  @NonNull
  public final ImageView titleImage;

  /**
   * Holds a LinearLayout despite the name. It comes from the constructor's courtesyLayout
   * argument, which the Impl reads from R.id.ll_courtesy.
   */
  @NonNull
  public final LinearLayout invitationImage;

  @NonNull
  public final LinearLayout freeInvitationLayout;

  @NonNull
  public final LinearLayout freeSpacingLayout;

  @NonNull
  public final LinearLayout freeTakehomeLayout;

  @NonNull
  public final LinearLayout proceedLayout;

  @NonNull
  public final LinearLayout silenceListLayout;

  @NonNull
  public final LinearLayout silenceList1Layout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView freeRecycler;

  /**
   * Comes from the constructor's goodsRecycler argument, which the Impl reads from R.id.rv_goods.
   */
  @NonNull
  public final RecyclerView inviteAdapterList;

  @NonNull
  public final RecyclerView proceedRecycler;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView inviteNumberText;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView todayInviteText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * parameters are matched to views only by position, and many share a type (seven LinearLayouts,
   * three RecyclerViews), so swapping two of the same type compiles but points fields at the wrong
   * views.
   */
  public ActivityFreeTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeToTake, ImageView exchangeImage, ImageView returnImage, ImageView silenceImage,
      ImageView titleImage, LinearLayout courtesyLayout, LinearLayout freeInvitationLayout,
      LinearLayout freeSpacingLayout, LinearLayout freeTakehomeLayout, LinearLayout proceedLayout,
      LinearLayout silenceListLayout, LinearLayout silenceList1Layout,
      NestedScrollView scrollView, RecyclerView freeRecycler, RecyclerView goodsRecycler,
      RecyclerView proceedRecycler, TextView titleCount, TextView inviteText,
      TextView inviteNumberText, TextView rulesText, TextView todayInviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeToTake = freeToTake;
    this.exchangeImage = exchangeImage;
    this.returnImage = returnImage;
    this.silenceImage = silenceImage;
    this.titleImage = titleImage;
    // The courtesyLayout argument is stored as invitationImage, so map this argument by position,
    // not by name.
    this.invitationImage = courtesyLayout;
    this.freeInvitationLayout = freeInvitationLayout;
    this.freeSpacingLayout = freeSpacingLayout;
    this.freeTakehomeLayout = freeTakehomeLayout;
    this.proceedLayout = proceedLayout;
    this.silenceListLayout = silenceListLayout;
    this.silenceList1Layout = silenceList1Layout;
    this.scrollView = scrollView;
    this.freeRecycler = freeRecycler;
    // The goodsRecycler argument is stored as inviteAdapterList.
    this.inviteAdapterList = goodsRecycler;
    this.proceedRecycler = proceedRecycler;
    this.titleCount = titleCount;
    this.inviteText = inviteText;
    this.inviteNumberText = inviteNumberText;
    this.rulesText = rulesText;
    this.todayInviteText = todayInviteText;
  }

  @NonNull
  public static ActivityFreeTakeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeTakeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. In either case a non-null
    // parent supplies the root's layout params.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTakeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_free_take and returns the binding that data binding
    // creates for that layout id.
    return ViewDataBinding.<ActivityFreeTakeBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_free_take, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTakeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root carries no layout params from a parent.
    return ViewDataBinding.<ActivityFreeTakeBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_free_take, null, false, component);
  }

  public static ActivityFreeTakeBinding bindView(@NonNull View view) {
    // For a view that was already inflated from activity_free_take; uses the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTakeBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on the given view. The cast assumes the view
    // really came from activity_free_take.
    return (ActivityFreeTakeBinding)bind(component, view, cn.landanor.mobile.R.layout.activity_free_take);
  }
}
