/*
 * Exposes typed references to the views of the personal fragment's layout and provides static
 * factories that either inflate that layout or bind to a view that already holds it. A subclass
 * locates the views and passes them to the constructor, which stores each one in a public final
 * field. The factory overloads that take no component fill in DataBindingUtil's default component
 * and then delegate to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_personal and cast the result to this type.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.fill.MarqueeTextView;
import cn.landanor.mobile.views.fill.NetworkView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
  * This class holds all of the expression tracking data necessary for data-binding
  * for the layout associated with this class, as well as
  * for accessing the view hierarchy and setting the variables on views.
  */
  abstract public class FragmentPersonalBinding extends ViewDataBinding {

    /**
     * Parameters arrive in a fixed order that every subclass must match position by position. The
     * parameter names differ from the field names they fill; for example, amRv becomes marqueeView
     * and LoginStatu becomes loginStatusLayout. Reordering the parameters here means changing each
     * subclass's call too.
     */
    public  FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LoginStatu, LinearLayout ModulLayout, LinearLayout ProfitLayout,
      LinearLayout RuzhangLayout, LinearLayout accumulativeLayout, MarqueeView amRv, LinearLayout
      carryPresentLayout, LinearLayout cashLayout, LinearLayout cashSeedingLayout, LinearLayout
      enterAccountLayout, LinearLayout goodLayou, ImageAdView imageAdView, ImageView
      imgPersonalImgMoney, NetworkView includeNetwork, CircleImageView ivUserImg, LinearLayout
      llBanner, LinearLayout llNotification, LinearLayout myUserInformation, RelativeLayout
      newsReCustomerLayout, LinearLayout notCarryPresentLayout, LinearLayout notCollectEnterLayout,
      LinearLayout notEnterAccountLayout, NestedScrollView nsRolling, RecyclerView rcGoodModul,
      RecyclerView rcModul, LinearLayout signTooLayout, TextView tvCarryPresent, TextView
      tvEnterAccount, TextView tvNotLogin, MarqueeTextView tvNotification, TextView tvProfit,
      TextView tvUnread, LinearLayout tvUserId, TextView tvUserName) {
        // Passes the component, root and observable-field count up to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment runs exactly once, because every field is final; a view left unassigned
        // would not compile.
        this.loginStatusLayout = LoginStatu;
        this.modulLayout = ModulLayout;
        this.profitLayout = ProfitLayout;
        this.ruzhangLayout = RuzhangLayout;
        this.accumulativeLayout = accumulativeLayout;
        // The MarqueeView parameter is stored under the field name marqueeView.
        this.marqueeView = amRv;
        this.carryPresentLayout = carryPresentLayout;
        this.cashLayout = cashLayout;
        this.cashSeedingLayout = cashSeedingLayout;
        this.enterAccountLayout = enterAccountLayout;
        // The goodLayou parameter fills the goodLayout field.
        this.goodLayout = goodLayou;
        this.imageAdView = imageAdView;
        this.moneyImage = imgPersonalImgMoney;
        this.networkView = includeNetwork;
        this.userAvatar = ivUserImg;
        this.bannerLayout = llBanner;
        this.notificationLayout = llNotification;
        this.userInfoLayout = myUserInformation;
        this.customerLayout = newsReCustomerLayout;
        this.notCarryPresentLayout = notCarryPresentLayout;
        this.notCollectEnterLayout = notCollectEnterLayout;
        this.notEnterAccountLayout = notEnterAccountLayout;
        this.rollingScrollView = nsRolling;
        this.goodModulList = rcGoodModul;
        this.modulList = rcModul;
        this.signTooLayout = signTooLayout;
        this.carryPresentText = tvCarryPresent;
        this.enterAccountText = tvEnterAccount;
        this.notLoginText = tvNotLogin;
        this.notificationText = tvNotification;
        this.profitText = tvProfit;
        this.unreadText = tvUnread;
        // userIdText is typed LinearLayout, matching the tvUserId parameter, not TextView like the
        // other *Text fields.
        this.userIdText = tvUserId;
        this.userNameText = tvUserName;
    }

    /**
     * The fields below stay non-null only as long as the subclass passes a view for every
     * parameter.
     */
    @NonNull
    public final LinearLayout loginStatusLayout;
    @NonNull
    public final LinearLayout modulLayout;
    @NonNull
    public final LinearLayout profitLayout;
    @NonNull
    public final LinearLayout ruzhangLayout;
    @NonNull
    public final LinearLayout accumulativeLayout;
    /**
     * Holds the MarqueeView from the amRv parameter.
     */
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final LinearLayout carryPresentLayout;
    @NonNull
    public final LinearLayout cashLayout;
    @NonNull
    public final LinearLayout cashSeedingLayout;
    @NonNull
    public final LinearLayout enterAccountLayout;
    @NonNull
    public final LinearLayout goodLayout;
    @NonNull
    public final ImageAdView imageAdView;
    @NonNull
    public final ImageView moneyImage;
    @NonNull
    public final NetworkView networkView;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final LinearLayout notificationLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final RelativeLayout customerLayout;
    @NonNull
    public final LinearLayout notCarryPresentLayout;
    @NonNull
    public final LinearLayout notCollectEnterLayout;
    @NonNull
    public final LinearLayout notEnterAccountLayout;
    @NonNull
    public final NestedScrollView rollingScrollView;
    @NonNull
    public final RecyclerView goodModulList;
    @NonNull
    public final RecyclerView modulList;
    @NonNull
    public final LinearLayout signTooLayout;
    @NonNull
    public final TextView carryPresentText;
    @NonNull
    public final TextView enterAccountText;
    @NonNull
    public final TextView notLoginText;
    /**
     * Typed as the custom MarqueeTextView, so callers can use its own methods without a cast.
     */
    @NonNull
    public final MarqueeTextView notificationText;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView unreadText;
    /**
     * Declared as LinearLayout, so callers must treat it as a container rather than set text on
     * it.
     */
    @NonNull
    public final LinearLayout userIdText;
    @NonNull
    public final TextView userNameText;


    /**
     * Inflates with no parent and attachToRoot false by going through the component overload with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentPersonalBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply a parent for layout parameters. When attachToRoot is true, the
     * inflated tree is also added to that parent.
     */
    @NonNull
    public static FragmentPersonalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent together with false means the new view hierarchy is returned detached, and
        // the caller adds it where needed.
        return (FragmentPersonalBinding)inflateInternal(inflater, R.layout.fragment_personal, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or above, so R.layout.fragment_personal is the only layout
        // this binding ever inflates.
        return (FragmentPersonalBinding)inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    /**
     * Use when the view already holds fragment_personal, for example a view inflated without data
     * binding.
     */
    public static FragmentPersonalBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so bind knows which layout the view must hold before the result is
        // cast to this type.
        return (FragmentPersonalBinding)bind(bindingComponent, view, R.layout.fragment_personal);
    }
}
