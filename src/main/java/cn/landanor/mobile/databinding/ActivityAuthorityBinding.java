/*
 * Gives typed access to fifteen views of the activity_authority layout, laid out as five rows
 * named camera, photo album, microphone, notification and storage. Each row has a LinearLayout, a
 * TextView and an ImageView. Static factories either inflate that layout, ending in
 * ViewDataBinding.inflateInternal with R.layout.activity_authority, or wrap a tree already
 * inflated from it through the base bind helper. Both paths use DataBindingUtil's default
 * component when the caller gives none. The fields are final and set once by a subclass
 * constructor that has already found the views.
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

public abstract class ActivityAuthorityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cameraImageView;

    @NonNull
    public final ImageView microphoneImageView;

    @NonNull
    public final ImageView notificationImageView;

    @NonNull
    public final ImageView photoalbumImageView;

    @NonNull
    public final ImageView storageImageView;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final LinearLayout microphoneLayout;

    @NonNull
    public final LinearLayout notificationLayout;

    @NonNull
    public final LinearLayout photoalbumLayout;

    @NonNull
    public final LinearLayout storageLayout;

    @NonNull
    public final TextView cameraTextView;

    @NonNull
    public final TextView microphoneTextView;

    @NonNull
    public final TextView notificationTextView;

    @NonNull
    public final TextView photoalbumTextView;

    @NonNull
    public final TextView storageTextView;

    /**
     * Parameters are grouped by view type, not by row: five ImageViews, then five LinearLayouts,
     * then five TextViews, each group in the order camera, microphone, notification, photo album,
     * storage. A subclass must keep this order, because swapping two arguments of the same type
     * still compiles but puts a view under the wrong field.
     */
    public ActivityAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCamera, ImageView imgMicrophone, ImageView imgNotification
        , ImageView imgPhotoalbum, ImageView imgStorage, LinearLayout llCamera
        , LinearLayout llMicrophone, LinearLayout llNotification, LinearLayout llPhotoalbum
        , LinearLayout llStorage, TextView tvCamera, TextView tvMicrophone, TextView tvNotification
        , TextView tvPhotoalbum, TextView tvStorage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraImageView = imgCamera;
        this.microphoneImageView = imgMicrophone;
        this.notificationImageView = imgNotification;
        this.photoalbumImageView = imgPhotoalbum;
        this.storageImageView = imgStorage;
        this.cameraLayout = llCamera;
        this.microphoneLayout = llMicrophone;
        this.notificationLayout = llNotification;
        this.photoalbumLayout = llPhotoalbum;
        this.storageLayout = llStorage;
        this.cameraTextView = tvCamera;
        this.microphoneTextView = tvMicrophone;
        this.notificationTextView = tvNotification;
        this.photoalbumTextView = tvPhotoalbum;
        this.storageTextView = tvStorage;
    }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view is sized by the root's layout params
    // but not added to it.
    return ViewDataBinding.<ActivityAuthorityBinding>inflateInternal(inflater, R.layout.activity_authority, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorityBinding>inflateInternal(inflater, R.layout.activity_authority, null, false, component);
  }

  public static ActivityAuthorityBinding bind(@NonNull View view) {
    // Wraps an existing activity_authority tree with the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorityBinding)bind(component, view, R.layout.activity_authority);
  }
}
