package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.fill.MarqueeTextView;
import cn.landanor.mobile.views.fill.NetworkView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Exposes every view with an id in fragment_home as a final field, so looking up a view needs no
 * findViewById call. Only subclasses can construct it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LoadAnimation;

  @NonNull
  public final LinearLayout SearchLayout;

  @NonNull
  public final MarqueeView amRv;

  @NonNull
  public final MarqueeView amRvm;

  @NonNull
  public final AppBarLayout avAppbar;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final SlidingTabLayout categoryIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView hoemGoodRe;

  @NonNull
  public final LinearLayout homeHaoliLayout;

  @NonNull
  public final LinearLayout homeHeadColumn;

  @NonNull
  public final RecyclerView homeHeadRecycle;

  @NonNull
  public final ImageView homeHorn;

  @NonNull
  public final LinearLayout homeRollText;

  @NonNull
  public final MarqueeView homeText;

  @NonNull
  public final LinearLayout homeThree;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView imgIndexStep2Pic;

  @NonNull
  public final ImageView imgIndexStep2Pic1;

  @NonNull
  public final ImageView imgReal;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgRollingImg;

  @NonNull
  public final ImageView imgSaveCourse;

  @NonNull
  public final ImageView imgTitleUrl;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBanner1;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final LinearLayout llBanner3;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final LinearLayout lvHomeRoll;

  @NonNull
  public final RelativeLayout moveLayout;

  @NonNull
  public final ViewPager productsGroupViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvHomeBanner;

  @NonNull
  public final TextView shangText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final MarqueeTextView tvRollingText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout xfSearchLayout;

  /**
   * Arguments are matched by position, not by name. Many neighbours share a type (LinearLayout,
   * ImageView), so swapping two of them still compiles but points those fields at the wrong views.
   * The argument order in FragmentHomeBindingImpl must follow this parameter list exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LoadAnimation, LinearLayout SearchLayout, MarqueeView amRv, MarqueeView amRvm,
      AppBarLayout avAppbar, LinearLayout banner, SlidingTabLayout categoryIndicator,
      CoordinatorLayout coordinatorlayout, RelativeLayout headLayout, RecyclerView hoemGoodRe,
      LinearLayout homeHaoliLayout, LinearLayout homeHeadColumn, RecyclerView homeHeadRecycle,
      ImageView homeHorn, LinearLayout homeRollText, MarqueeView homeText, LinearLayout homeThree,
      ImageButton ibMore, ImageView imgIndexStep2Pic, ImageView imgIndexStep2Pic1, ImageView imgReal,
      ImageView imgRed, ImageView imgRollingImg, ImageView imgSaveCourse, ImageView imgTitleUrl,
      ImageView imgTop, NetworkView includeNetwork, LinearLayout layoutLine, LinearLayout llAbout,
      LinearLayout llBanner1, LinearLayout llBanner2, LinearLayout llBanner3,
      RelativeLayout llIndicator, LinearLayout lvHomeRoll, RelativeLayout moveLayout,
      ViewPager productsGroupViewPager, SmartRefreshLayout refreshLayout, RecyclerView rlvHomeBanner,
      TextView shangText, Toolbar toolbar, TextView tvAccount, MarqueeTextView tvRollingText,
      TextView tvText, TextView tvValid, View viewLine, LinearLayout xfSearchLayout) {
    // The superclass is set up before any field is assigned. None of the views is checked for null
    // here, so the @NonNull on each field rests on the caller passing a view for every slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.LoadAnimation = LoadAnimation;
    this.SearchLayout = SearchLayout;
    this.amRv = amRv;
    this.amRvm = amRvm;
    this.avAppbar = avAppbar;
    this.banner = banner;
    this.categoryIndicator = categoryIndicator;
    this.coordinatorlayout = coordinatorlayout;
    this.headLayout = headLayout;
    this.hoemGoodRe = hoemGoodRe;
    this.homeHaoliLayout = homeHaoliLayout;
    this.homeHeadColumn = homeHeadColumn;
    this.homeHeadRecycle = homeHeadRecycle;
    this.homeHorn = homeHorn;
    this.homeRollText = homeRollText;
    this.homeText = homeText;
    this.homeThree = homeThree;
    this.ibMore = ibMore;
    this.imgIndexStep2Pic = imgIndexStep2Pic;
    this.imgIndexStep2Pic1 = imgIndexStep2Pic1;
    this.imgReal = imgReal;
    this.imgRed = imgRed;
    this.imgRollingImg = imgRollingImg;
    this.imgSaveCourse = imgSaveCourse;
    this.imgTitleUrl = imgTitleUrl;
    this.imgTop = imgTop;
    this.includeNetwork = includeNetwork;
    this.layoutLine = layoutLine;
    this.llAbout = llAbout;
    this.llBanner1 = llBanner1;
    this.llBanner2 = llBanner2;
    this.llBanner3 = llBanner3;
    this.llIndicator = llIndicator;
    this.lvHomeRoll = lvHomeRoll;
    this.moveLayout = moveLayout;
    this.productsGroupViewPager = productsGroupViewPager;
    this.refreshLayout = refreshLayout;
    this.rlvHomeBanner = rlvHomeBanner;
    this.shangText = shangText;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvRollingText = tvRollingText;
    this.tvText = tvText;
    this.tvValid = tvValid;
    this.viewLine = viewLine;
    this.xfSearchLayout = xfSearchLayout;
  }

  /**
   * Binds an already inflated view using the default component. The cast in bindWithComponent only
   * holds for a view inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from another layout would fail at this cast or inside bind.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then ignores the layout_
   * attributes on the layout's root, so a container that needs them should use inflateAttached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params to the root even when attachToParent is false. Attaching is
   * left to the caller in that case.
   */
  @NonNull
  public static FragmentHomeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false match the inflate contract above.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }
}
