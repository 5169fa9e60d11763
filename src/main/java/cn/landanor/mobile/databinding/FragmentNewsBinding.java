/*
 * Holds the news fragment's layout as typed view fields and provides static factories that bind an
 * existing tree or inflate R.layout.fragment_news. The constructor stores thirteen views, and the
 * caller must pass them in parameter order. Each plain factory forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins delegate to ViewDataBinding.bind or
 * inflateInternal and cast the result back to this type.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abnormalLayout;

  @NonNull
  public final FrameLayout activityFrameLayout;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView counselImage;

  /**
   * Typed as the custom NetworkView rather than a plain View, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final RecyclerView incomeMessageRecycler;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout lvNew;

  @NonNull
  public final RelativeLayout newsReCustomerLayout;

  @NonNull
  public final TextView newsTvUnread;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvServiceMessage;

  /**
   * _localFieldCount goes to the base class. Each argument after it lands in the field at the same
   * position; for example, flActivity goes to activityFrameLayout and incomeMessage goes to
   * incomeMessageRecycler.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AbnormalLayout, FrameLayout flActivity, ImageView imgClear, ImageView imgCounsel,
      NetworkView includeNetwork, RecyclerView incomeMessage, LinearLayout llBanner,
      LinearLayout lvNew, RelativeLayout newsReCustomerLayout, TextView newsTvUnread,
      SmartRefreshLayout refreshLayout, TextView tvProgressTip, TextView tvServiceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalLayout = AbnormalLayout;
    this.activityFrameLayout = flActivity;
    this.clearImage = imgClear;
    this.counselImage = imgCounsel;
    this.includeNetwork = includeNetwork;
    this.incomeMessageRecycler = incomeMessage;
    this.llBanner = llBanner;
    this.lvNew = lvNew;
    this.newsReCustomerLayout = newsReCustomerLayout;
    this.newsTvUnread = newsTvUnread;
    this.refreshLayout = refreshLayout;
    this.tvProgressTip = tvProgressTip;
    this.tvServiceMessage = tvServiceMessage;
  }

  /**
   * Meant for a view already inflated from fragment_news, because the lookup is keyed on that
   * layout ID.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_news being a
    // FragmentNewsBinding.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root are not applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attachToParent decides whether the
    // root is also added to it.
    return inflateAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give the same result as plain inflate.
    return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through to inflateInternal along with the layout
    // ID.
    return (FragmentNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, parent, attachToParent, component);
  }
}
