/*
 * Exposes the refresh wrapper and RecyclerView of fragment_cate, and supplies factories that
 * inflate the layout or wrap an existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those hand
 * R.layout.fragment_cate to ViewDataBinding. FragmentCateBindingImpl's constructor supplies both
 * fields.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout fragment_cate.
 */
public abstract class FragmentCateBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTiktokList;

  /**
   * Receives the two views already resolved and cast. _localFieldCount is 0 when called from
   * FragmentCateBindingImpl.
   */
  public FragmentCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvTiktokList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTiktokList = rvTiktokList;
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentCateBinding>inflateInternal(inflater, R.layout.fragment_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false.
    return ViewDataBinding.<FragmentCateBinding>inflateInternal(inflater, R.layout.fragment_cate, null, false, component);
  }

  public static FragmentCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already contains fragment_cate rather than inflating a new
    // one.
    return ViewDataBinding.<FragmentCateBinding>bind(component, view, R.layout.fragment_cate);
  }
}
