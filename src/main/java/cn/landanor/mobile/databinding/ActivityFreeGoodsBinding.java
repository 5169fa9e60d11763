/*
 * Exposes eighteen views of the activity_free_goods layout as final fields: a scroll container, a
 * progress bar, a marquee view, a RecyclerView, two images, three LinearLayouts and a set of
 * TextViews. Static inflate overloads pass this layout's id to ViewDataBinding.inflateInternal.
 * The bind overloads pass it to ViewDataBinding.bind, which returns the concrete subclass for an
 * already inflated hierarchy. Overloads without a component argument supply DataBindingUtil's
 * default, leaving the four-argument inflate and the two-argument bind to do the work.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;

public abstract class ActivityFreeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeToTake;

  @NonNull
  public final TextView tvRegulation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imgGoodsPrint;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout llCourtesy;

  @NonNull
  public final LinearLayout llDesignation;

  @NonNull
  public final LinearLayout llPeopleNumber;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFreetake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedInvite;

  @NonNull
  public final TextView tvNeedInvite1;

  @NonNull
  public final TextView tvNeedInvite2;

  @NonNull
  public final TextView tvPeopleNumber;

  /**
   * Parameters are matched to fields by position, and many names differ: bar fills progressBar,
   * mvFreeGood fills marqueeView, nsll fills nestedScrollView, FreeToTake fills freeToTake and
   * TvRegulation fills tvRegulation. The subclass's super call supplies the views in exactly this
   * order, so adding or moving a parameter requires the same change there.
   */
  public ActivityFreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FreeToTake, TextView TvRegulation, ProgressBar bar, ImageView imgGoodsPrint,
      ImageView imgReturn, LinearLayout llCourtesy, LinearLayout llDesignation,
      LinearLayout llPeopleNumber, MarqueeView mvFreeGood, NestedScrollView nsll,
      RecyclerView rvGoods, TextView tvCountdown, TextView tvFreetake, TextView tvName,
      TextView tvNeedInvite, TextView tvNeedInvite1, TextView tvNeedInvite2,
      TextView tvPeopleNumber) {
    // _localFieldCount sizes the superclass's tracking of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeToTake = FreeToTake;
    this.tvRegulation = TvRegulation;
    this.progressBar = bar;
    this.imgGoodsPrint = imgGoodsPrint;
    this.imgReturn = imgReturn;
    this.llCourtesy = llCourtesy;
    this.llDesignation = llDesignation;
    this.llPeopleNumber = llPeopleNumber;
    this.marqueeView = mvFreeGood;
    this.nestedScrollView = nsll;
    this.rvGoods = rvGoods;
    this.tvCountdown = tvCountdown;
    this.tvFreetake = tvFreetake;
    this.tvName = tvName;
    this.tvNeedInvite = tvNeedInvite;
    this.tvNeedInvite1 = tvNeedInvite1;
    this.tvNeedInvite2 = tvNeedInvite2;
    this.tvPeopleNumber = tvPeopleNumber;
  }

  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeGoodsBinding>inflateInternal(inflater, R.layout.activity_free_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the four-argument overload called with no
    // parent.
    return ViewDataBinding.<ActivityFreeGoodsBinding>inflateInternal(inflater, R.layout.activity_free_goods, null, false, component);
  }

  public static ActivityFreeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeGoodsBinding)bind(component, view, R.layout.activity_free_goods);
  }
}
