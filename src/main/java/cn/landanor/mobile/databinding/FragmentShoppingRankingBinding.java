/*
 * Gives typed access to the sixteen id-carrying views of layout fragment_shopping_ranking, among
 * them a SmartRefreshLayout, a NestedScrollView, a RecyclerView and a NetworkView. The constructor
 * is protected, so instances come only through the static inflate and bind methods or a subclass.
 * FragmentShoppingRankingBindingImpl is the subclass that finds each view and hands it in.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one, which call ViewDataBinding with R.layout.fragment_shopping_ranking.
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
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_shopping_ranking that have an id, one final field per view.
 */
public abstract class FragmentShoppingRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankingTitle;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llRankingList;

  @NonNull
  public final LinearLayout llRvTitle;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCounting;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRankingOrder;

  @NonNull
  public final TextView tvRankingReward;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass views in exactly
   * this order. Swapping two of the same type, such as tvRankingName and tvRankingOrder, still
   * compiles but wires the wrong view.
   */
  protected FragmentShoppingRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankingTitle, ImageView ivRule, ImageView ivTitle, LinearLayout llList, LinearLayout llRanking, LinearLayout llRankingList, LinearLayout llRvTitle, NetworkView networkView, NestedScrollView nsvRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCounting, TextView tvRankingName, TextView tvRankingOrder, TextView tvRankingReward, TextView tvRule) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // FragmentShoppingRankingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankingTitle = ivRankingTitle;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.llList = llList;
    this.llRanking = llRanking;
    this.llRankingList = llRankingList;
    this.llRvTitle = llRvTitle;
    this.networkView = networkView;
    this.nsvRoot = nsvRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCounting = tvCounting;
    this.tvRankingName = tvRankingName;
    this.tvRankingOrder = tvRankingOrder;
    this.tvRankingReward = tvRankingReward;
    this.tvRule = tvRule;
  }

  @NonNull
  public static FragmentShoppingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. The new tree's root is available
    // from getRoot().
    return ViewDataBinding.<FragmentShoppingRankingBinding>inflateInternal(inflater, R.layout.fragment_shopping_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentShoppingRankingBinding>inflateInternal(inflater, R.layout.fragment_shopping_ranking, null, false, component);
  }

  public static FragmentShoppingRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout. The cast is needed because this call gets
    // no type argument.
    return (FragmentShoppingRankingBinding)bind(component, view, R.layout.fragment_shopping_ranking);
  }
}
