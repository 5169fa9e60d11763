/*
 * Gives the home fragment's layout a typed holder with one public final field per mapped view. It
 * also provides static factories that either bind an existing view tree or inflate a new one from
 * R.layout.fragment_home. The constructor only stores the views handed to it, and
 * FragmentHomeBindingImpl finds those views in the tree and passes them in parameter order. Each
 * plain factory forwards to a deprecated twin, passing DataBindingUtil's default component. Those
 * twins call the ViewDataBinding helpers, which create the concrete binding.
 */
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
 * Declared abstract so that the layout-specific rebinding logic (invalidateAll, executeBindings)
 * sits in the subclass, while callers work with the type the factories return.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadAnimation;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Receives the view with ID am_rv. marqueeViewMore below receives am_rvm.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MarqueeView marqueeViewMore;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final SlidingTabLayout categoryIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Receives the RecyclerView with ID hoem_good_re, from slot 24 of the subclass's array.
   */
  @NonNull
  public final RecyclerView hoemGoodRecycler;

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
  public final ImageButton moreButton;

  @NonNull
  public final ImageView indexStep2Pic;

  @NonNull
  public final ImageView indexStep2Pic1;

  @NonNull
  public final ImageView realImage;

  @NonNull
  public final ImageView redImage;

  @NonNull
  public final ImageView rollingImage;

  @NonNull
  public final ImageView saveCourseImage;

  @NonNull
  public final ImageView titleUrlImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Holds the view with ID include_Network, typed as the custom NetworkView so its own methods
   * need no cast.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout bannerLayout1;

  @NonNull
  public final LinearLayout bannerLayout2;

  @NonNull
  public final LinearLayout bannerLayout3;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final LinearLayout homeRollLayout;

  @NonNull
  public final RelativeLayout moveLayout;

  @NonNull
  public final ViewPager productsGroupViewPager;

  /**
   * The SmartRefreshLayout with ID refreshLayout. It comes from slot 1, the first ID in the
   * subclass's table.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView smallBannerRecycler;

  @NonNull
  public final TextView shangText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final MarqueeTextView rollingText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView validText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout searchLayoutXf;

  /**
   * Each view parameter is stored in the field at the same position. For example, the first view
   * argument is the view with ID Load_Animation, taken from slot 45, and it ends up in
   * loadAnimation. Reordering parameters here without reordering the subclass's casts would put
   * views in the wrong fields.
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
    // _localFieldCount tells the base class how many observable fields it watches. The home
    // subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadAnimation = LoadAnimation;
    this.searchLayout = SearchLayout;
    this.marqueeView = amRv;
    this.marqueeViewMore = amRvm;
    this.appBarLayout = avAppbar;
    this.banner = banner;
    this.categoryIndicator = categoryIndicator;
    this.coordinatorlayout = coordinatorlayout;
    this.headLayout = headLayout;
    this.hoemGoodRecycler = hoemGoodRe;
    this.homeHaoliLayout = homeHaoliLayout;
    this.homeHeadColumn = homeHeadColumn;
    this.homeHeadRecycle = homeHeadRecycle;
    this.homeHorn = homeHorn;
    this.homeRollText = homeRollText;
    this.homeText = homeText;
    this.homeThree = homeThree;
    // ibMore is the ImageButton with ID ib_more, from slot 33.
    this.moreButton = ibMore;
    this.indexStep2Pic = imgIndexStep2Pic;
    this.indexStep2Pic1 = imgIndexStep2Pic1;
    this.realImage = imgReal;
    this.redImage = imgRed;
    this.rollingImage = imgRollingImg;
    this.saveCourseImage = imgSaveCourse;
    this.titleUrlImage = imgTitleUrl;
    this.topImage = imgTop;
    // includeNetwork is the view with ID include_Network, from slot 44.
    this.networkView = includeNetwork;
    this.layoutLine = layoutLine;
    this.aboutLayout = llAbout;
    this.bannerLayout1 = llBanner1;
    this.bannerLayout2 = llBanner2;
    this.bannerLayout3 = llBanner3;
    this.llIndicator = llIndicator;
    this.homeRollLayout = lvHomeRoll;
    this.moveLayout = moveLayout;
    this.productsGroupViewPager = productsGroupViewPager;
    this.refreshLayout = refreshLayout;
    this.smallBannerRecycler = rlvHomeBanner;
    this.shangText = shangText;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.rollingText = tvRollingText;
    this.text = tvText;
    this.validText = tvValid;
    this.viewLine = viewLine;
    this.searchLayoutXf = xfSearchLayout;
  }

  /**
   * Meant for a view already inflated from fragment_home, such as a fragment's root. The lookup is
   * keyed on that layout ID, so a view from another layout does not fit.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for R.layout.fragment_home is
    // FragmentHomeBindingImpl, a subclass of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root are not applied. Use
    // inflateAttached when the container is known.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attachToParent decides whether the
    // root is also added to it.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give the same result as the plain inflate path.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through to inflateInternal along with the layout
    // ID.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }
}
