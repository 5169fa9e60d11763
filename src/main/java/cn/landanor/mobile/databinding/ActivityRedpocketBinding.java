/*
 * Gives typed, final access to the views of the activity_redpocket layout, so callers need no
 * findViewById lookups. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_redpocket. The
 * object they return is a concrete subclass whose constructor takes each view from the inflated
 * tree and passes it to the protected constructor here. The non-deprecated overloads differ from
 * the deprecated ones only in supplying DataBindingUtil.getDefaultComponent() as the binding
 * component. Once built, the view references never change, so a caller may keep the binding for as
 * long as it keeps the views.
 */
package cn.landanor.mobile.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.popup.yalantis.starwars.TilesFrameLayout;

public abstract class ActivityRedpocketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnJumptbPicked;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSeeaboutPicked;

  @NonNull
  public final Button btnSingle;

  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final ImageButton ibOpen;

  @NonNull
  public final ImageButton ibOpenUnlogin;

  /**
   * Many fields come in sets that share a base name, where the Picked and Unlogin suffixes repeat
   * views such as ivBottom, ivRpbg and rlRpBottom; when changing how one set is used, check
   * whether its counterparts need the same change.
   */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBottomPicked;

  @NonNull
  public final ImageView ivBottomUnlogin;

  @NonNull
  public final ImageView ivContentbg;

  @NonNull
  public final ImageView ivContentbgPicked;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivFlowerPicked;

  @NonNull
  public final ImageView ivGainbg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRpTop;

  @NonNull
  public final ImageView ivRpTopUnlogin;

  @NonNull
  public final ImageView ivRpbg;

  @NonNull
  public final ImageView ivRpbgPicked;

  @NonNull
  public final ImageView ivRpbgUnlogin;

  @NonNull
  public final ImageView ivShimmercircle;

  @NonNull
  public final ImageView ivShimmercircleUnlogin;

  @NonNull
  public final LinearLayout llOnebtn;

  @NonNull
  public final LinearLayout llTwobtn;

  @NonNull
  public final LinearLayout llTwobtnPicked;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlBtnUnlogin;

  @NonNull
  public final RelativeLayout rlGained;

  @NonNull
  public final RelativeLayout rlPicked;

  @NonNull
  public final RelativeLayout rlRpBottom;

  @NonNull
  public final RelativeLayout rlRpBottomPicked;

  @NonNull
  public final RelativeLayout rlRpBottomUnlogin;

  @NonNull
  public final RelativeLayout rlRpcontent;

  @NonNull
  public final RelativeLayout rlRpcontentPicked;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final RelativeLayout rlUnlogin;

  @NonNull
  public final RelativeLayout rlUnpick;

  /**
   * The two TilesFrameLayout fields are the only views here whose type comes from the app's own
   * popup.yalantis.starwars package rather than a platform widget.
   */
  @NonNull
  public final TilesFrameLayout tflRpTop;

  @NonNull
  public final TilesFrameLayout tflRpTopUnlogin;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribePicked;

  @NonNull
  public final TextView tvGainmoney;

  @NonNull
  public final TextView tvGaintitle;

  @NonNull
  public final TextView tvHeaddescribe;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkPicked;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPicked;

  @NonNull
  public final TextView tvTopMoneyandtype;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypePicked;

  @NonNull
  public final TextView tvUnlogintitle;

  /**
   * Takes the views in the same order as the fields are declared and stores each one in the field
   * of the same name. A subclass must keep that order: many adjacent parameters share a type, so a
   * swap would still compile but wire the wrong view. _localFieldCount is the number of observable
   * fields the binding will track.
   */
  protected ActivityRedpocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss, Button btnJumptbPicked, Button btnLeft, Button btnRight,
      Button btnSeeaboutPicked, Button btnSingle, ImageButton ibDismiss, ImageButton ibOpen,
      ImageButton ibOpenUnlogin, ImageView ivBottom, ImageView ivBottomPicked,
      ImageView ivBottomUnlogin, ImageView ivContentbg, ImageView ivContentbgPicked,
      ImageView ivFlower, ImageView ivFlowerPicked, ImageView ivGainbg, ImageView ivLogo,
      ImageView ivRpTop, ImageView ivRpTopUnlogin, ImageView ivRpbg, ImageView ivRpbgPicked,
      ImageView ivRpbgUnlogin, ImageView ivShimmercircle, ImageView ivShimmercircleUnlogin,
      LinearLayout llOnebtn, LinearLayout llTwobtn, LinearLayout llTwobtnPicked, RelativeLayout rlBtn,
      RelativeLayout rlBtnUnlogin, RelativeLayout rlGained, RelativeLayout rlPicked,
      RelativeLayout rlRpBottom, RelativeLayout rlRpBottomPicked, RelativeLayout rlRpBottomUnlogin,
      RelativeLayout rlRpcontent, RelativeLayout rlRpcontentPicked, RelativeLayout rlTopContent,
      RelativeLayout rlUnlogin, RelativeLayout rlUnpick, TilesFrameLayout tflRpTop,
      TilesFrameLayout tflRpTopUnlogin, TextView tvDescribe, TextView tvDescribePicked,
      TextView tvGainmoney, TextView tvGaintitle, TextView tvHeaddescribe, TextView tvMark,
      TextView tvMarkPicked, TextView tvMoney, TextView tvMoneyPicked, TextView tvTopMoneyandtype,
      TextView tvTopTitle, TextView tvType, TextView tvTypePicked, TextView tvUnlogintitle) {
    // The superclass must be initialised first; it records the binding component and root view and
    // sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnJumptbPicked = btnJumptbPicked;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSeeaboutPicked = btnSeeaboutPicked;
    this.btnSingle = btnSingle;
    this.ibDismiss = ibDismiss;
    this.ibOpen = ibOpen;
    this.ibOpenUnlogin = ibOpenUnlogin;
    this.ivBottom = ivBottom;
    this.ivBottomPicked = ivBottomPicked;
    this.ivBottomUnlogin = ivBottomUnlogin;
    this.ivContentbg = ivContentbg;
    this.ivContentbgPicked = ivContentbgPicked;
    this.ivFlower = ivFlower;
    this.ivFlowerPicked = ivFlowerPicked;
    this.ivGainbg = ivGainbg;
    this.ivLogo = ivLogo;
    this.ivRpTop = ivRpTop;
    this.ivRpTopUnlogin = ivRpTopUnlogin;
    this.ivRpbg = ivRpbg;
    this.ivRpbgPicked = ivRpbgPicked;
    this.ivRpbgUnlogin = ivRpbgUnlogin;
    this.ivShimmercircle = ivShimmercircle;
    this.ivShimmercircleUnlogin = ivShimmercircleUnlogin;
    this.llOnebtn = llOnebtn;
    this.llTwobtn = llTwobtn;
    this.llTwobtnPicked = llTwobtnPicked;
    this.rlBtn = rlBtn;
    this.rlBtnUnlogin = rlBtnUnlogin;
    this.rlGained = rlGained;
    this.rlPicked = rlPicked;
    this.rlRpBottom = rlRpBottom;
    this.rlRpBottomPicked = rlRpBottomPicked;
    this.rlRpBottomUnlogin = rlRpBottomUnlogin;
    this.rlRpcontent = rlRpcontent;
    this.rlRpcontentPicked = rlRpcontentPicked;
    this.rlTopContent = rlTopContent;
    this.rlUnlogin = rlUnlogin;
    this.rlUnpick = rlUnpick;
    this.tflRpTop = tflRpTop;
    this.tflRpTopUnlogin = tflRpTopUnlogin;
    this.tvDescribe = tvDescribe;
    this.tvDescribePicked = tvDescribePicked;
    this.tvGainmoney = tvGainmoney;
    this.tvGaintitle = tvGaintitle;
    this.tvHeaddescribe = tvHeaddescribe;
    this.tvMark = tvMark;
    this.tvMarkPicked = tvMarkPicked;
    this.tvMoney = tvMoney;
    this.tvMoneyPicked = tvMoneyPicked;
    this.tvTopMoneyandtype = tvTopMoneyandtype;
    this.tvTopTitle = tvTopTitle;
    this.tvType = tvType;
    this.tvTypePicked = tvTypePicked;
    this.tvUnlogintitle = tvUnlogintitle;
  }

  /**
   * Inflates the layout under the given parent using the process-wide default binding component;
   * with attachToRoot true the new tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRedpocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRedpocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_redpocket through DataBindingUtil and returns the
    // binding it creates for that layout; the cast holds because that layout id maps to a subclass
    // of this type.
    return (ActivityRedpocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_redpocket, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRedpocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by routing through the two-argument overload, which passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRedpocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the layout_ attributes on the layout's root cannot be resolved against a
    // parent, so the caller must attach the returned root view itself, e.g. via
    // setContentView(binding.getRoot()).
    return (ActivityRedpocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_redpocket, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from activity_redpocket, using the default
   * component, instead of inflating a new one.
   */
  public static ActivityRedpocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRedpocketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind(Object, View, int), which resolves the
    // binding through DataBindingUtil for this layout id; the cast relies on that id, as in the
    // inflate overloads.
    return (ActivityRedpocketBinding)bind(bindingComponent, view, R.layout.activity_redpocket);
  }
}
