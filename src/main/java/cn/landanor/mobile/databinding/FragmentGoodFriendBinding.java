/*
 * Holds the four views of R.layout.fragment_good_friend that callers use by reference: a
 * RecyclerView, a SmartRefreshLayout, and a LinearLayout with a TextView. The inflate factories
 * and bind pass that layout id to ViewDataBinding. The constructor then sets each final field once
 * from the views a subclass supplies.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodFriendBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView loadDataRecycler;

  @NonNull
  public final LinearLayout noTimeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView notActiveText;

  /**
   * Position, not name, decides the field: hoemLoaddata feeds loadDataRecycler and tvNotActive
   * feeds notActiveText, so the subclass must pass the views in this order.
   */
  public FragmentGoodFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hoemLoaddata, LinearLayout noTimeLayout, SmartRefreshLayout refreshLayout,
      TextView tvNotActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadDataRecycler = hoemLoaddata;
    this.noTimeLayout = noTimeLayout;
    this.refreshLayout = refreshLayout;
    this.notActiveText = tvNotActive;
  }

  @NonNull
  public static FragmentGoodFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form reaches inflateInternal with a null parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodFriendBinding>inflateInternal(inflater, R.layout.fragment_good_friend, null, false, component);
  }

  @NonNull
  public static FragmentGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodFriendBinding>inflateInternal(inflater, R.layout.fragment_good_friend, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_good_friend; the cast in the overload below
   * holds only when the layout ids match.
   */
  public static FragmentGoodFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodFriendBinding)bind(component, view, R.layout.fragment_good_friend);
  }
}
