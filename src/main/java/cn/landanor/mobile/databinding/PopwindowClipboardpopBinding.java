/*
 * Binding base for layout popwindow_clipboardpop, which exposes no view fields, so callers reach
 * its views only through getRoot(). The static inflate overloads create the tree from
 * R.layout.popwindow_clipboardpop, and bind wraps a tree already inflated. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to those with one.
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

/**
 * Typed holder for the views of layout popwindow_clipboardpop.
 */
public abstract class PopwindowClipboardpopBinding extends ViewDataBinding {
  public PopwindowClipboardpopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no id-carrying views there is nothing to store. Only the root and the observable field
    // count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowClipboardpopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowClipboardpopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowClipboardpopBinding>inflateInternal(inflater, R.layout.popwindow_clipboardpop, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowClipboardpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowClipboardpopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and its root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<PopwindowClipboardpopBinding>inflateInternal(inflater, R.layout.popwindow_clipboardpop, null, false, component);
  }

  public static PopwindowClipboardpopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowClipboardpopBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<PopwindowClipboardpopBinding>bind(component, view, R.layout.popwindow_clipboardpop);
  }
}
