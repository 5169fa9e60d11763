/*
 * Gives typed access to the fifteen views of the activity_personage layout: six LinearLayouts, one
 * CircleImageView and eight TextViews. All are held as final fields and set once in the
 * constructor. The static inflate and bind factories fill in DataBindingUtil's default component
 * when none is given. They then pass the fixed layout id to ViewDataBinding, which builds the
 * concrete subclass. Callers use the fields directly after inflation, because this binding
 * declares no variables to set.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AlipayLayout;

  @NonNull
  public final CircleImageView PersonageImage;

  @NonNull
  public final TextView AlipayText;

  @NonNull
  public final TextView AlipayCorrelationText;

  @NonNull
  public final TextView HandsetText;

  @NonNull
  public final TextView HandsetCorrelationText;

  @NonNull
  public final TextView PersonageGenderText;

  @NonNull
  public final TextView PersonageNameText;

  @NonNull
  public final TextView TaobaoText;

  @NonNull
  public final TextView TaobaoCorrelationText;

  @NonNull
  public final LinearLayout PersonageGenderLayout;

  @NonNull
  public final LinearLayout PersonageImgLayout;

  @NonNull
  public final LinearLayout PersonageNameLayout;

  @NonNull
  public final LinearLayout TaobaoLayout;

  @NonNull
  public final LinearLayout handsetLayout;

  /**
   * Parameters come in a fixed order: the six layouts first, then the image, then the eight text
   * views. That order differs from the field declarations, and several views are renamed on the
   * way in. For example, imgPersonage is stored in PersonageImage and tvPersonageName in
   * PersonageNameText. A caller must therefore match arguments by position, not by field name or
   * field order. Swapping two TextView arguments would still compile but would wire the wrong
   * views.
   */
  public ActivityPersonageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AlipayLayout, LinearLayout PersonageGenderLayout,
      LinearLayout PersonageImgLayout, LinearLayout PersonageNameLayout,
      LinearLayout TaobaoLayout, LinearLayout handsetLayout, CircleImageView imgPersonage,
      TextView tvAlipay, TextView tvAlipayCorrelation, TextView tvHandset,
      TextView tvHandsetCorrelation, TextView tvPersonageGender, TextView tvPersonageName,
      TextView tvTaobao, TextView tvTaobaoCorrelation) {
    // _localFieldCount is handed on unchanged; ViewDataBinding uses it to size the set of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.AlipayLayout = AlipayLayout;
    this.PersonageImage = imgPersonage;
    this.AlipayText = tvAlipay;
    this.AlipayCorrelationText = tvAlipayCorrelation;
    this.HandsetText = tvHandset;
    this.HandsetCorrelationText = tvHandsetCorrelation;
    this.PersonageGenderText = tvPersonageGender;
    this.PersonageNameText = tvPersonageName;
    this.TaobaoText = tvTaobao;
    this.TaobaoCorrelationText = tvTaobaoCorrelation;
    this.PersonageGenderLayout = PersonageGenderLayout;
    this.PersonageImgLayout = PersonageImgLayout;
    this.PersonageNameLayout = PersonageNameLayout;
    this.TaobaoLayout = TaobaoLayout;
    this.handsetLayout = handsetLayout;
  }

  @NonNull
  public static ActivityPersonageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and no parent, so the returned root is not yet part of
    // any hierarchy.
    return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonageBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root immediately; when false, root
    // is only used for layout params.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonageBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All factories use this one layout id, which ties the returned object to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personage, root, attachToRoot, component);
  }

  public static ActivityPersonageBinding bindView(@NonNull View view) {
    // Binds an already inflated view, such as an activity content view, instead of inflating a new
    // one.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind produced a binding for activity_personage, since that
    // id is what is passed.
    return (ActivityPersonageBinding) bind(component, view, R.layout.activity_personage);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonageBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add getRoot() to a container or
    // set it as content.
    return (ActivityPersonageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personage, null, false, component);
  }
}
