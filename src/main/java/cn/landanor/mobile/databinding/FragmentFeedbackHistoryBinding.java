/*
 * Exposes the three id-carrying views of layout fragment_feedback_history as final fields and
 * offers static ways to get an instance. inflate creates the view tree from the layout, and bind
 * wraps a tree that already exists. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentFeedbackHistoryBindingImpl supplies the views to
 * the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout fragment_feedback_history.
 */
public abstract class FragmentFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistoryLoaddata;

  public FragmentFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout notLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvHistoryLoaddata) {
    // The fields are final and set only here, from the views mapBindings found in _root's tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.notLayout = notLayout;
    this.refreshLayout = refreshLayout;
    this.rvHistoryLoaddata = rvHistoryLoaddata;
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, null, false, component);
  }

  public static FragmentFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>bind(component, view, R.layout.fragment_feedback_history);
  }
}
