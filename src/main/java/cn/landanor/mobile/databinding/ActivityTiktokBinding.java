/*
 * Gives typed access to the back image, the list and the refresh wrapper of activity_tiktok, and
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in a ViewDataBinding call with R.layout.activity_tiktok. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so both kinds of call
 * produce the same kind of object. ActivityTiktokBindingImpl's constructor is what fills the three
 * fields.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout activity_tiktok.
 */
public abstract class ActivityTiktokBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views arrive already resolved from the inflated tree. _localFieldCount tells the
   * base class how many observable fields to track, and ActivityTiktokBindingImpl passes 0.
   */
  public ActivityTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it. When it is true, the inflated view becomes a child of root.
    return ViewDataBinding.<ActivityTiktokBinding>inflateInternal(inflater, R.layout.activity_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the layout detached, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityTiktokBinding>inflateInternal(inflater, R.layout.activity_tiktok, null, false, component);
  }

  public static ActivityTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiktokBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere from activity_tiktok instead of inflating a new
    // tree.
    return ViewDataBinding.<ActivityTiktokBinding>bind(component, view, R.layout.activity_tiktok);
  }
}
