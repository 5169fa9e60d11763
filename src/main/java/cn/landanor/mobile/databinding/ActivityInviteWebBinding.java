/*
 * Holds typed references to the views of the invite web screen, including a title bar, close
 * controls and a BridgeWebView. It also provides static ways to bind or inflate
 * R.layout.activity_invite_web. ActivityInviteWebBindingImpl passes the views to the constructor
 * in a fixed order taken from its bindings array. Each convenience method forwards to a
 * component-taking variant, with DataBindingUtil.getDefaultComponent() filled in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityInviteWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgFrame;

  @NonNull
  public final ImageView imgOcclude;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The last parameter, wvView, is stored as webView. ActivityInviteWebBindingImpl passes
   * bindings[6], the view with id wv_view, in that position, so reordering these parameters means
   * reordering those casts too.
   */
  public ActivityInviteWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgFrame, ImageView imgOcclude, ImageView ivBack, ImageView ivClose,
      RelativeLayout llClose, LinearLayout title, TextView tvTitle, BridgeWebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFrame = bgFrame;
    this.imgOcclude = imgOcclude;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.title = title;
    this.tvTitle = tvTitle;
    this.webView = wvView;
  }

  public static ActivityInviteWebBinding bindInviteWeb(@NonNull View view) {
    return bindInviteWebWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInviteWebBinding bindInviteWebWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_invite_web and casts it to
    // this type.
    return (ActivityInviteWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_web);
  }

  @NonNull
  public static ActivityInviteWebBinding inflateInviteWeb(@NonNull LayoutInflater inflater) {
    return inflateInviteWebWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteWebBinding inflateInviteWebWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return inflateInviteWebWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInviteWebBinding inflateInviteWebWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding that inflateInternal creates for the freshly inflated layout.
    return (ActivityInviteWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInviteWebBinding inflateInviteWebWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like inflateInviteWebWithRootAndComponent with no parent and no attachment.
    return (ActivityInviteWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_web, null, false, component);
  }
}
