/*
 * Holds typed, non-null references to five views of the activity_number layout: a Button, two
 * EditTexts and two TextViews. It also provides static factories to inflate that layout or bind an
 * inflated view. All inflateView overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_number, and all bindView overloads route to bind. The overloads that take no
 * component argument use DataBindingUtil's default component and delegate to the deprecated ones.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvCode;

  /**
   * Fields are filled in parameter order. etCode and etMobile are both EditText, and tvAreacode
   * and tvCode are both TextView, so a caller that swaps either pair would still compile but
   * mislabel the views.
   */
  public ActivityNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, EditText etCode, EditText etMobile, TextView tvAreacode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvAreacode = tvAreacode;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityNumberBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attachToRoot false give a detached root that the caller must place itself.
   */
  @Deprecated
  @NonNull
  public static ActivityNumberBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberBinding>inflateInternal(inflater, R.layout.activity_number, null, false, component);
  }

  @NonNull
  public static ActivityNumberBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A true attachToRoot adds the inflated view to root. A false one uses root only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityNumberBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberBinding>inflateInternal(inflater, R.layout.activity_number, root, attachToRoot, component);
  }

  public static ActivityNumberBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_number, because the result is cast to this type.
   */
  @Deprecated
  public static ActivityNumberBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNumberBinding) bind(component, view, R.layout.activity_number);
  }
}
