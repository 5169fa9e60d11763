/*
 * Declares the typed binding for a layout holding a single BridgeWebView, with static factories
 * that either inflate the layout or attach to a view already inflated from it. Every overload ends
 * in a variant that takes an explicit component, and the ones without it pass the default from
 * DataBindingUtil.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentWebTabBinding extends ViewDataBinding {
  /**
   * Reference to the layout's web view, set once in the constructor.
   */
  @NonNull
  public final BridgeWebView webTab;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the web view
   * reference.
   */
  public FragmentWebTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webTab = webTab;
  }

  @NonNull
  public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_web_tab through inflateInternal, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWebTabBinding>inflateInternal(inflater, R.layout.fragment_web_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentWebTabBinding>inflateInternal(inflater, R.layout.fragment_web_tab, null, false, component);
  }

  public static FragmentWebTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from the same
    // layout.
    return (FragmentWebTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_tab);
  }
}
