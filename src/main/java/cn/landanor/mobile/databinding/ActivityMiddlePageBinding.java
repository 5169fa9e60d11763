/*
 * Holds typed references to the views of the activity_middle_page layout, mostly images plus two
 * text views and two linear layouts, and offers bind and inflate entry points for it. Every entry
 * point passes R.layout.activity_middle_page to ViewDataBinding.bind or inflateInternal, and uses
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The concrete subclass
 * returned by the library fills the final fields through the constructor.
 */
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

public abstract class ActivityMiddlePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionImageView;

  @NonNull
  public final ImageView figureImageView;

  @NonNull
  public final ImageView howToGetImageView;

  @NonNull
  public final ImageView placeOrderImageView;

  @NonNull
  public final ImageView subsidiesTakeImageView;

  @NonNull
  public final LinearLayout occludeLayout;

  @NonNull
  public final LinearLayout subsidiesLayout;

  @NonNull
  public final ImageView subsidiesDetailsImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView subsidiesTextView;

  /**
   * Each parameter is copied to one field under a new name. imgPlaceanorder fills
   * placeOrderImageView, and subsidiesDetails, an ImageView, fills subsidiesDetailsImageView.
   * Subclasses must pass the views in this parameter order.
   */
  public ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttentionImg, ImageView imgFigure, ImageView imgHowToGetImg,
      ImageView imgPlaceanorder, ImageView imgSubsidiesTake, LinearLayout llOcclude,
      LinearLayout llSubsidies, ImageView subsidiesDetails, TextView tvName,
      TextView tvSubsidies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionImageView = imgAttentionImg;
    this.figureImageView = imgFigure;
    this.howToGetImageView = imgHowToGetImg;
    this.placeOrderImageView = imgPlaceanorder;
    this.subsidiesTakeImageView = imgSubsidiesTake;
    this.occludeLayout = llOcclude;
    this.subsidiesLayout = llSubsidies;
    this.subsidiesDetailsImageView = subsidiesDetails;
    this.nameTextView = tvName;
    this.subsidiesTextView = tvSubsidies;
  }

  /**
   * Expects view to be the root of an activity_middle_page layout that is already inflated.
   */
  public static ActivityMiddlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiddlePageBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiddlePageBinding>bind(component, view, R.layout.activity_middle_page);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the result is not
   * attached to any view group.
   */
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiddlePageBinding>inflateInternal(inflater, R.layout.activity_middle_page, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMiddlePageBinding>inflateInternal(inflater, R.layout.activity_middle_page, null, false, component);
  }
}
