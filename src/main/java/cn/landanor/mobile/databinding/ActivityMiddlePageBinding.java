package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_middle_page. Each field is final and set once.
 */
public abstract class ActivityMiddlePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttentionImg;

  @NonNull
  public final ImageView imgFigure;

  @NonNull
  public final ImageView imgHowToGetImg;

  @NonNull
  public final ImageView imgPlaceanorder;

  @NonNull
  public final ImageView imgSubsidiesTake;

  @NonNull
  public final LinearLayout llOcclude;

  /**
   * Filled from the parameter llSubsidies. This view has no id and is located by its binding tag.
   */
  @NonNull
  public final LinearLayout subsidiesLayout;

  @NonNull
  public final ImageView subsidiesDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubsidies;

  /**
   * Views are taken by position. Seven parameters are ImageView or LinearLayout pairs of equal
   * type, so a reorder compiles silently and misassigns views.
   */
  public ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttentionImg, ImageView imgFigure, ImageView imgHowToGetImg,
      ImageView imgPlaceanorder, ImageView imgSubsidiesTake, LinearLayout llOcclude,
      LinearLayout llSubsidies, ImageView subsidiesDetails, TextView tvName,
      TextView tvSubsidies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttentionImg = imgAttentionImg;
    this.imgFigure = imgFigure;
    this.imgHowToGetImg = imgHowToGetImg;
    this.imgPlaceanorder = imgPlaceanorder;
    this.imgSubsidiesTake = imgSubsidiesTake;
    this.llOcclude = llOcclude;
    // The seventh parameter, llSubsidies, becomes subsidiesLayout.
    this.subsidiesLayout = llSubsidies;
    this.subsidiesDetails = subsidiesDetails;
    this.tvName = tvName;
    this.tvSubsidies = tvSubsidies;
  }

  public static ActivityMiddlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiddlePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view as layout activity_middle_page.
    return ViewDataBinding.<ActivityMiddlePageBinding>bind(component, view, R.layout.activity_middle_page);
  }

  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params. With attachToRoot the inflated tree is also added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiddlePageBinding>inflateInternal(inflater, R.layout.activity_middle_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the result is not attached and has no container params.
    return ViewDataBinding.<ActivityMiddlePageBinding>inflateInternal(inflater, R.layout.activity_middle_page, null, false, component);
  }
}
