/*
 * Exposes the views of the activity_gender layout (an edit field, two image views, two layouts and
 * two text views) as public final fields, and provides static inflate and bind entry points for
 * that layout. ActivityGenderBindingImpl looks the views up and passes them to the constructor in
 * parameter order. Every inflateView overload ends in ViewDataBinding.inflateInternal with the
 * activity_gender id, and bindView ends in bind. Each supplies DataBindingUtil's default component
 * when the caller gives none.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGenderBinding extends ViewDataBinding {

  @NonNull
  public final EditText genderEdit;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderSave;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final ImageView womanImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView saveText;

  /**
   * Parameter order is the contract with ActivityGenderBindingImpl. manImage and womanImage are
   * both ImageViews, and genderLayout and nameLayout are both LinearLayouts, so a swap between
   * them compiles without error.
   */
  public ActivityGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText genderEdit, LinearLayout genderLayout, TextView genderSave, ImageView manImage,
      ImageView womanImage, LinearLayout nameLayout, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderEdit = genderEdit;
    this.genderLayout = genderLayout;
    this.genderSave = genderSave;
    this.manImage = manImage;
    this.womanImage = womanImage;
    this.nameLayout = nameLayout;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityGenderBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. In either case a non-null parent
    // supplies the root's layout params.
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gender, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGenderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gender, null, false, component);
  }

  public static ActivityGenderBinding bindView(@NonNull View view) {
    // For a view that was already inflated from activity_gender.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_gender.
    return (ActivityGenderBinding)bind(component, view, cn.landanor.mobile.R.layout.activity_gender);
  }
}
