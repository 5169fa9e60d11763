/*
 * Gives typed access to the three id-bearing views of activity_bind_invitation_code. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, which return the concrete subclass; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the constructor
 * from the arguments a subclass passes.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed view access for the activity_bind_invitation_code layout. The layout declares no
 * variables, so this class only exposes views.
 */
public abstract class ActivityBindInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText evGender;

  @NonNull
  public final TextView tvGenderSave;

  @NonNull
  public final TextView tvRule;

  /**
   * The view arguments follow the field order; a subclass must pass them in this order or the
   * fields point at the wrong views.
   */
  public ActivityBindInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText evGender,
      TextView tvGenderSave,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evGender = evGender;
    this.tvGenderSave = tvGenderSave;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invitation_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invitation_code, null, false, component);
  }

  public static ActivityBindInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding for this layout; view should be the
    // root of that layout.
    return (ActivityBindInvitationCodeBinding)bind(component, view, R.layout.activity_bind_invitation_code);
  }
}
