/*
 * Typed handle on ten identified views of the activity_free layout, among them an app bar, a
 * custom timer view, a RecyclerView, a share button, two images and three layout containers. The
 * static inflate and bind overloads resolve the layout through the data binding runtime with this
 * layout's id, filling in the default component where none is given. All fields are final and set
 * only by the constructor, which the concrete subclass calls with views found in the inflated
 * hierarchy.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.timer.LimitTimerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityFreeBinding extends ViewDataBinding {
  @NonNull
  public final LimitTimerView limitTimerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final RelativeLayout llHaveData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final TextView tvActivityRules;

  /**
   * Several parameter names differ from their fields; for example avAppbar becomes appBar,
   * buttonShare becomes btnShare and llNodata becomes llNoData. Match by position, not by name,
   * against the subclass's super call. The parameter LimitTimerView shares its name with its type,
   * and inside this body the name refers to the parameter.
   */
  public ActivityFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitTimerView LimitTimerView, AppBarLayout avAppbar, Button buttonShare,
      ImageView imgFreeGuideImg, ImageView imgFreeTopImg, LinearLayout llFinish,
      RelativeLayout llHaveData, LinearLayout llNodata, RecyclerView rvFree,
      TextView tvActivityRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitTimerView = LimitTimerView;
    this.appBar = avAppbar;
    this.btnShare = buttonShare;
    this.imgGuide = imgFreeGuideImg;
    this.imgTop = imgFreeTopImg;
    this.llFinish = llFinish;
    this.llHaveData = llHaveData;
    this.llNoData = llNodata;
    this.rvFree = rvFree;
    this.tvActivityRules = tvActivityRules;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, null, false, component);
  }

  public static ActivityFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_free hierarchy, since the result is cast to this
    // type.
    return (ActivityFreeBinding)bind(component, view, R.layout.activity_free);
  }
}
