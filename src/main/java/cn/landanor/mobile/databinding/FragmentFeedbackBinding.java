/*
 * Gives typed access to the eight id'd views of fragment_feedback: two text inputs, a submit
 * button, a MyGridView, a container and three text labels. Static factories either inflate the
 * layout or bind to an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.fragment_feedback to ViewDataBinding, which builds the instance that fills these
 * fields.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.MyGridView;

/**
 * Typed holder for the views of layout fragment_feedback.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInputContent;

  /**
   * etInputPhone is a separate input from etInputContent. Each is reached only through its own
   * field.
   */
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final MyGridView gview;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInputnum;

  @NonNull
  public final TextView tvOptional;

  /**
   * Assigns each view once, and all fields are final. The parameter order fixes which argument
   * lands in which field, so it must match the order used by the caller.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etInputContent,
      EditText etInputPhone,
      MyGridView gview,
      RelativeLayout rlInput,
      TextView tvContact,
      TextView tvInputnum,
      TextView tvOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInputContent = etInputContent;
    this.etInputPhone = etInputPhone;
    this.gview = gview;
    this.rlInput = rlInput;
    this.tvContact = tvContact;
    this.tvInputnum = tvInputnum;
    this.tvOptional = tvOptional;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether root receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // unattached.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is detached.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the fragment_feedback hierarchy rather than inflating a new
    // one.
    return ViewDataBinding.<FragmentFeedbackBinding>bind(component, view, R.layout.fragment_feedback);
  }
}
