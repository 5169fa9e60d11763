/*
 * Exposes the views of the activity_total_page_frame layout as typed fields: a bottom navigation
 * bar, a paging container, message and save indicators, and an image with a name label. The static
 * inflate and bind overloads that take no component fetch DataBindingUtil's default one and
 * delegate to the overloads that do. Those pass R.layout.activity_total_page_frame to
 * ViewDataBinding's internal inflate or bind. The fields are final and set once in the
 * constructor, so they keep pointing at the same view objects for the binding's lifetime.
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
import cn.landanor.mobile.views.NoSlipViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A concrete subclass maps the inflated views onto these fields. This type only declares them and
 * the factory methods.
 */
public abstract class ActivityTotalPageFrameBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView figureImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout msgNoticeLayout;

  @NonNull
  public final View msgUnreadView;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final View saveView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NoSlipViewPager viewPager;

  /**
   * Arguments bind by position. msgUnreadView and saveView are both plain View, and four
   * parameters are LinearLayout, so a misordered super call in a subclass would still compile.
   */
  public ActivityTotalPageFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation, LinearLayout container,
      ImageView figureImage, LinearLayout bottomLayout, LinearLayout msgNoticeLayout,
      View msgUnreadView, LinearLayout saveLayout, View saveView, TextView nameText,
      NoSlipViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.figureImage = figureImage;
    this.bottomLayout = bottomLayout;
    this.msgNoticeLayout = msgNoticeLayout;
    this.msgUnreadView = msgUnreadView;
    this.saveLayout = saveLayout;
    this.saveView = saveView;
    this.nameText = nameText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTotalPageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and its parent-dependent layout
    // params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTotalPageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root immediately. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTotalPageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalPageFrameBinding>inflateInternal(inflater, R.layout.activity_total_page_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTotalPageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTotalPageFrameBinding>inflateInternal(inflater, R.layout.activity_total_page_frame, null, false, component);
  }

  public static ActivityTotalPageFrameBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalPageFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup returning the binding registered for
    // R.layout.activity_total_page_frame.
    return (ActivityTotalPageFrameBinding)bind(component, view, R.layout.activity_total_page_frame);
  }
}
