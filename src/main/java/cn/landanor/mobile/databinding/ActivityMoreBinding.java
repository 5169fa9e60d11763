/*
 * Holds typed references to the views of the activity_more layout, which are a dismiss button, two
 * linear layouts and two lists, and offers bind and inflate entry points for it. Every entry point
 * passes R.layout.activity_more to ViewDataBinding.bind or inflateInternal, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass
 * returned by the library fills the fields through the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dismissImageButton;

  /**
   * Typed as LinearLayout, as is rlParent.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RecyclerView firstCategoryRecyclerView;

  @NonNull
  public final RecyclerView secondCategoryRecyclerView;

  /**
   * ibDismiss fills dismissImageButton, and rvFirstCategory and rvSecondCategory fill the two
   * RecyclerView fields in that order. Subclasses must pass the views in this parameter order.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDismiss, LinearLayout rlHead, LinearLayout rlParent,
      RecyclerView rvFirstCategory, RecyclerView rvSecondCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissImageButton = ibDismiss;
    this.rlHead = rlHead;
    this.rlParent = rlParent;
    this.firstCategoryRecyclerView = rvFirstCategory;
    this.secondCategoryRecyclerView = rvSecondCategory;
  }

  /**
   * Expects view to be the root of an activity_more layout that is already inflated.
   */
  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>bind(component, view, R.layout.activity_more);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and then attachToRoot has no effect.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }
}
