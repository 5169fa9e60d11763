/*
 * Holds the two ImageViews of activity_face_to_face and provides the static ways to get a binding
 * for that layout. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and hand off to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_face_to_face. bind does the same through
 * ViewDataBinding.bind for a view that already exists.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed view access for the activity_face_to_face layout. The layout declares no variables, so
 * this class only exposes views.
 */
public abstract class ActivityFaceToFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceToFacePicture;

  @NonNull
  public final ImageView imgSave;

  /**
   * Stores the views a subclass found while mapping the tree; the count says how many observable
   * fields that subclass tracks.
   */
  public ActivityFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceToFacePicture,
      ImageView imgSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceToFacePicture = faceToFacePicture;
    this.imgSave = imgSave;
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, null, false, component);
  }

  public static ActivityFaceToFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceToFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFaceToFaceBinding)bind(component, view, R.layout.activity_face_to_face);
  }
}
