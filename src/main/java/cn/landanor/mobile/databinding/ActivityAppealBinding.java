/*
 * Gives typed access to five views of the activity_appeal layout: two text inputs, a LinearLayout
 * with a TextView for a refusal reason, and a submit TextView. Static factories either inflate
 * that layout or wrap an existing tree from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_appeal, and the bind overloads end in the
 * base bind helper. Each defaults the component to DataBindingUtil's default.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityAppealBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputContentEditText;

    @NonNull
    public final EditText inputPhoneEditText;

    @NonNull
    public final LinearLayout refuseReasonLayout;

    @NonNull
    public final TextView refuseReasonTextView;

    @NonNull
    public final TextView submitTextView;

    /**
     * Parameter order decides which view lands in which field; tvSubmit, the last parameter, is
     * stored as submitTextView.
     */
    public ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInputContent, EditText etInputPhone, LinearLayout refuseReasonLayout
        , TextView tvRefuseReason, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputContentEditText = etInputContent;
        this.inputPhoneEditText = etInputPhone;
        this.refuseReasonLayout = refuseReasonLayout;
        this.refuseReasonTextView = tvRefuseReason;
        this.submitTextView = tvSubmit;
    }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The deprecated component
    // argument lets a caller override the default binding component.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  public static ActivityAppealBinding bind(@NonNull View view) {
    // Reuses an already inflated activity_appeal tree rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
