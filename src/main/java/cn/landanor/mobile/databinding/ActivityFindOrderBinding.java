/*
 * Holds typed references to six views of the activity_find_order layout: an input field, a close
 * icon, a commit button, a browse label and two LinearLayout containers. The static inflate and
 * bind methods forward to the data binding runtime with this layout's id. The overloads without a
 * component argument fill in DataBindingUtil's default component. Fields are assigned once by the
 * constructor from views supplied by the concrete subclass.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityFindOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvBrowse;

  /**
   * The argument order is fixed by the subclass's super call, which passes view slots in this
   * sequence; for example findOrderBtnCommit receives slot 5, the view with id
   * find_order_btn_commit. Reordering parameters here without changing that call would put views
   * in the wrong fields or fail at the casts.
   */
  public ActivityFindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findOrderBtnCommit, EditText findOrderEtInput, ImageView findOrderIvClose,
      LinearLayout findOrderLlContent, LinearLayout findOrderLlSuccess, TextView tvBrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = findOrderBtnCommit;
    this.etInput = findOrderEtInput;
    this.ivClose = findOrderIvClose;
    this.llContent = findOrderLlContent;
    this.llSuccess = findOrderLlSuccess;
    this.tvBrowse = tvBrowse;
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller stays responsible for adding the view to root, while
    // root still supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindOrderBinding>inflateInternal(inflater, R.layout.activity_find_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindOrderBinding>inflateInternal(inflater, R.layout.activity_find_order, null, false, component);
  }

  public static ActivityFindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate methods, so both paths yield the same binding type.
    return (ActivityFindOrderBinding)bind(component, view, R.layout.activity_find_order);
  }
}
