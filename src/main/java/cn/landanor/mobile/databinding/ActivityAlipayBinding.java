/*
 * Gives typed access to eight views of the activity_alipay layout: a button, four text inputs, two
 * LinearLayouts and a TextView. Static factories either inflate that layout or wrap a tree already
 * inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_alipay, and every bind overload reaches the base bind helper. Each uses
 * DataBindingUtil's default component when none is supplied. The fields are final and set once by
 * a subclass constructor that has already located the views.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityAlipayBinding extends ViewDataBinding {

    @NonNull
    public final Button bindButton;

    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final EditText alipayAccountEditText;

    @NonNull
    public final EditText alipayNameEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final LinearLayout myGrouponExplainLayout;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final TextView codeTextView;

    /**
     * The constructor renames by position: btnBind becomes bindButton and evAlipayAccount becomes
     * alipayAccountEditText. ivMyGrouponExplain, though prefixed like an image, is a LinearLayout
     * stored as myGrouponExplainLayout. A subclass must pass the eight views in this parameter
     * order.
     */
    public ActivityAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBind, EditText etCode, EditText evAlipayAccount, EditText evAlipayName
        , EditText evPhone, LinearLayout ivMyGrouponExplain, LinearLayout numberLayout
        , TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindButton = btnBind;
        this.codeEditText = etCode;
        this.alipayAccountEditText = evAlipayAccount;
        this.alipayNameEditText = evAlipayName;
        this.phoneEditText = evPhone;
        this.myGrouponExplainLayout = ivMyGrouponExplain;
        this.numberLayout = numberLayout;
        this.codeTextView = tvCode;
    }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, the inflated view still takes the root's
    // layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayBinding>inflateInternal(inflater, R.layout.activity_alipay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayBinding>inflateInternal(inflater, R.layout.activity_alipay, null, false, component);
  }

  public static ActivityAlipayBinding bind(@NonNull View view) {
    // Wraps an existing activity_alipay tree using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlipayBinding)bind(component, view, R.layout.activity_alipay);
  }
}
