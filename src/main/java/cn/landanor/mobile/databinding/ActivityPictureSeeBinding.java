/*
 * Gives typed access to the activity_picture_see layout: a ViewPager and a LinearLayout, held as
 * final fields. The static factories inflate the layout or bind an existing view. Each factory
 * without a component forwards to its component-taking variant with DataBindingUtil's default
 * component. That variant hands the fixed layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;

public abstract class ActivityPictureSeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotShowOriginPic;

  @NonNull
  public final ViewPager vpShowOriginPic;

  /**
   * Receives the two views already found by the subclass. Argument order is LinearLayout first and
   * ViewPager second, so callers must keep that order.
   */
  public ActivityPictureSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotShowOriginPic, ViewPager vpShowOriginPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotShowOriginPic = dotShowOriginPic;
    this.vpShowOriginPic = vpShowOriginPic;
  }

  @NonNull
  public static ActivityPictureSeeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and without a parent; the caller places getRoot().
    return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureSeeBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; otherwise root only supplies
    // layout params.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSeeBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here is the same one used by every factory in this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_see, root, attachToRoot, component);
  }

  public static ActivityPictureSeeBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, without inflating the layout again.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSeeBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityPictureSeeBinding) bind(component, view, R.layout.activity_picture_see);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSeeBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the new root detached, with no parent layout
    // params applied.
    return (ActivityPictureSeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_see, null, false, component);
  }
}
