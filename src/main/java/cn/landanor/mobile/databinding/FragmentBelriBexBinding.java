/*
 * Holds typed references to the views of the R.layout.fragment_gold_store layout, so a fragment
 * can reach them without looking each one up by id. The static inflate methods build the view tree
 * from that layout and return a binding for it. The bind methods wrap a tree that already exists.
 * All of them hand the same layout id to ViewDataBinding. A subclass finds the views and passes
 * them to the constructor, which sets every final field once, so callers read the fields directly
 * after a binding is returned.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.OrderProgress;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances through inflate or bind rather than new; the subclass
 * supplies the views to the constructor below.
 */
public abstract class FragmentBelriBexBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout AbnormalLayout;

  @NonNull
  public final RecyclerView dailyTasksRecycler;

  @NonNull
  public final LinearLayout wordsLayout;

  @NonNull
  public final LinearLayout bgExchangeLayout;

  @NonNull
  public final LinearLayout belriBexDetailLayout;

  @NonNull
  public final LinearLayout belriBexTitleLayout;

  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final TextView imgGainGold;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Typed as the app's NetworkView, so the view found under this id must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final ImageView ivFreeGood;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLotteryDraw;

  @NonNull
  public final ImageView ivProgressAreaIcon;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final LinearLayout llIsShowProgressBar;

  @NonNull
  public final LinearLayout llIsShowProgressArea;

  @NonNull
  public final CardView llNewTask;

  @NonNull
  public final RecyclerView newTasksRecycler;

  @NonNull
  public final OrderProgress orderProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardNewTask;

  @NonNull
  public final RelativeLayout rlProgressBarBgPic;

  @NonNull
  public final RecyclerView signPlanRecycler;

  @NonNull
  public final TextView titleDailyTask;

  @NonNull
  public final TextView titleNewTask;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView completeCount;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView endCommission;

  @NonNull
  public final TextView goldCopywriting;

  @NonNull
  public final TextView goldNumber;

  @NonNull
  public final TextView progressAreaTitle;

  @NonNull
  public final TextView progressBarTip;

  @NonNull
  public final TextView progressTip;

  @NonNull
  public final TextView promptlySign;

  @NonNull
  public final TextView signDaysText;

  @NonNull
  public final TextView startCommission;

  @NonNull
  public final TextView switchTip;

  @NonNull
  public final TextView totalCount;

  /**
   * Stores each view by position, not by name, so the subclass must pass the views in exactly this
   * parameter order. Many parameters share a type, TextView above all, so swapping two of them
   * still compiles but silently binds the wrong view. Several parameter names also differ from
   * their fields: DailyTasksRe feeds dailyTasksRecycler and tvAction feeds action, so follow the
   * assignments below when tracing a field.
   */
  public FragmentBelriBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AbnormalLayout, RecyclerView DailyTasksRe, LinearLayout WordsLayout,
      LinearLayout bgExchange, LinearLayout belriBexDetail, LinearLayout belriBexTitle,
      ImageAdView imageAdView, TextView imgGainGold, ImageView imgSwitch,
      NetworkView includeNetwork, ImageView ivFreeGood, ImageView ivIcon, ImageView ivLotteryDraw,
      ImageView ivProgressAreaIcon, LinearLayout llCountdown, LinearLayout llDailytask,
      LinearLayout llIsShowProgressBar, LinearLayout llIsShowprogressArea, CardView llNewtask,
      RecyclerView newTasksRe, OrderProgress orderProgress, SmartRefreshLayout refreshLayout,
      TextView rewardNewtask, RelativeLayout rlProgressBarBgPic, RecyclerView rvSignPlan,
      TextView titleDailytask, TextView titleNewtask, TextView tvAction, TextView tvCompleteCount,
      TextView tvCountdown, TextView tvEndCommission, TextView tvGoldCopywriting,
      TextView tvGoldNumber, TextView tvProgressAreaTitle, TextView tvProgressBarTip,
      TextView tvProgressTip, TextView tvPromptlySign, TextView tvSigned, TextView tvStartCommission,
      TextView tvSwitchTip, TextView tvTotalCount) {
    // The local field count is passed straight to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.AbnormalLayout = AbnormalLayout;
    this.dailyTasksRecycler = DailyTasksRe;
    this.wordsLayout = WordsLayout;
    this.bgExchangeLayout = bgExchange;
    this.belriBexDetailLayout = belriBexDetail;
    this.belriBexTitleLayout = belriBexTitle;
    this.imageAdView = imageAdView;
    this.imgGainGold = imgGainGold;
    this.imgSwitch = imgSwitch;
    this.includeNetwork = includeNetwork;
    this.ivFreeGood = ivFreeGood;
    this.ivIcon = ivIcon;
    this.ivLotteryDraw = ivLotteryDraw;
    this.ivProgressAreaIcon = ivProgressAreaIcon;
    this.llCountdown = llCountdown;
    this.llDailyTask = llDailytask;
    this.llIsShowProgressBar = llIsShowProgressBar;
    this.llIsShowProgressArea = llIsShowprogressArea;
    this.llNewTask = llNewtask;
    this.newTasksRecycler = newTasksRe;
    this.orderProgress = orderProgress;
    this.refreshLayout = refreshLayout;
    this.rewardNewTask = rewardNewtask;
    this.rlProgressBarBgPic = rlProgressBarBgPic;
    this.signPlanRecycler = rvSignPlan;
    this.titleDailyTask = titleDailytask;
    this.titleNewTask = titleNewtask;
    this.action = tvAction;
    this.completeCount = tvCompleteCount;
    this.countdown = tvCountdown;
    this.endCommission = tvEndCommission;
    this.goldCopywriting = tvGoldCopywriting;
    this.goldNumber = tvGoldNumber;
    this.progressAreaTitle = tvProgressAreaTitle;
    this.progressBarTip = tvProgressBarTip;
    this.progressTip = tvProgressTip;
    this.promptlySign = tvPromptlySign;
    // tvSigned feeds signDaysText; in the subclass this is slot 9, the view with id
    // R.id.tv_Signed.
    this.signDaysText = tvSigned;
    this.startCommission = tvStartCommission;
    this.switchTip = tvSwitchTip;
    this.totalCount = tvTotalCount;
  }

  /**
   * Uses DataBindingUtil's default component and then the overload below, which inflates with no
   * parent and attachToRoot false, so the root comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentBelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here or in the four-argument form, and both name
    // R.layout.fragment_gold_store, so the layout id has to stay in step in both places.
    return ViewDataBinding.<FragmentBelriBexBinding>inflateInternal(inflater, R.layout.fragment_gold_store, null, false, component);
  }

  /**
   * Standard LayoutInflater rules apply: root supplies the layout params for the new tree, and
   * attachToRoot decides whether the tree is also added to it.
   */
  @NonNull
  public static FragmentBelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBelriBexBinding>inflateInternal(inflater, R.layout.fragment_gold_store, root, attachToRoot, component);
  }

  /**
   * Wraps views that were already inflated instead of inflating new ones; the view is expected to
   * come from fragment_gold_store.
   */
  public static FragmentBelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id, and the cast to this type
    // holds only when that id matches the view's layout.
    return (FragmentBelriBexBinding)bind(component, view, R.layout.fragment_gold_store);
  }
}
