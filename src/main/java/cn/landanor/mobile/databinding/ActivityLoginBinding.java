/*
 * Holds typed references to the views of the activity_login layout and offers static entry points
 * that either inflate that layout or attach to a root that is already inflated. Every entry point
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_login, and the library
 * returns the concrete subclass, whose constructor fills the final view fields once. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(), so all six static methods
 * reach one of those two library calls.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout WeChatVerificationAgreement;

  @NonNull
  public final CheckBox phoneCheckBox;

  @NonNull
  public final CheckBox wechatCheckBox;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText verificationEditText;

  @NonNull
  public final LinearLayout weChatSignLayout;

  @NonNull
  public final LinearLayout weChatLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final RelativeLayout numberRelativeLayout;

  @NonNull
  public final TextView equityWechatText;

  @NonNull
  public final TextView equityWechatSecondText;

  @NonNull
  public final TextView numberLoginText;

  @NonNull
  public final TextView retrievePasswordVerificationText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView wechatLoginText;

  /**
   * Each parameter is copied to one field, and the parameter names differ from the field names:
   * cbPhone fills phoneCheckBox and tvEquityWechat1 fills equityWechatSecondText. A subclass must
   * pass the views in this parameter order. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout WeChatVerificationAgreement, CheckBox cbPhone, CheckBox cbWechat,
      EditText etPhone, EditText etVerification, LinearLayout layoutWeChatSign,
      LinearLayout linearWeChat, LinearLayout lvClose, LinearLayout numberLayout,
      RelativeLayout rlNumber, TextView tvEquityWechat, TextView tvEquityWechat1,
      TextView tvNumberlogin, TextView tvRetrievePasswordVerification, TextView tvSign,
      TextView tvWechatlogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WeChatVerificationAgreement = WeChatVerificationAgreement;
    this.phoneCheckBox = cbPhone;
    this.wechatCheckBox = cbWechat;
    this.phoneEditText = etPhone;
    this.verificationEditText = etVerification;
    this.weChatSignLayout = layoutWeChatSign;
    this.weChatLayout = linearWeChat;
    this.closeLayout = lvClose;
    this.numberLayout = numberLayout;
    this.numberRelativeLayout = rlNumber;
    this.equityWechatText = tvEquityWechat;
    this.equityWechatSecondText = tvEquityWechat1;
    this.numberLoginText = tvNumberlogin;
    this.retrievePasswordVerificationText = tvRetrievePasswordVerification;
    this.signText = tvSign;
    this.wechatLoginText = tvWechatlogin;
  }

  /**
   * Expects view to be the root of an activity_login layout that is already inflated. The library
   * picks the concrete binding from R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to ViewDataBinding.bind and may be null.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>bind(component, view, R.layout.activity_login);
  }

  /**
   * The call ends in inflateInternal with a null parent and attachToRoot false. The returned root
   * view is therefore detached, and its layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root. With attachToRoot
   * false, root only supplies layout parameters. With a null root, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
