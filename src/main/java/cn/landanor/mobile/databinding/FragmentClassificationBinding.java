/*
 * Gives typed access to the five id'd views of fragment_classification: a refresh wrapper, a
 * scroll container, a RecyclerView, an included block and a NetworkView. Factories either inflate
 * the layout or wrap an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.fragment_classification to ViewDataBinding. FragmentClassificationBindingImpl's
 * constructor provides each view already cast.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout fragment_classification.
 */
public abstract class FragmentClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hoemLoaddata;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noTimeInclude;

  @NonNull
  public final NetworkView nothingNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Parameters come in the same order as the fields. FragmentClassificationBindingImpl supplies
   * them from non-sequential slots.
   */
  public FragmentClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hoemLoaddata,
      View noTimeInclude,
      NetworkView nothingNetwork,
      SmartRefreshLayout refreshLayout,
      NestedScrollView svMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoemLoaddata = hoemLoaddata;
    this.noTimeInclude = noTimeInclude;
    this.nothingNetwork = nothingNetwork;
    this.refreshLayout = refreshLayout;
    this.svMain = svMain;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree becomes a child of root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree: the parent is null and nothing is attached.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_classification rather than inflating a new one.
    return ViewDataBinding.<FragmentClassificationBinding>bind(component, view, R.layout.fragment_classification);
  }
}
