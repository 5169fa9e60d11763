/*
 * Typed view holder for the activity_good_friend layout, exposing four views as final fields plus
 * static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call the data
 * binding runtime with this layout's resource id and cast the result to this type, so every path
 * ends in the same layout.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodFriendBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout ivMyGrouponExplain;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlMyGroupon;
    @NonNull
    public final android.widget.TextView tvContinueInvitation;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpMyGroupon;
    /**
     * Subclasses must pass the views in exactly this parameter order; each is stored once and the
     * fields never change afterward.
     */
    public ActivityGoodFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ivMyGrouponExplain
        , com.flyco.tablayout.SlidingTabLayout stlMyGroupon
        , android.widget.TextView tvContinueInvitation
        , androidx.viewpager.widget.ViewPager vpMyGroupon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyGrouponExplain = ivMyGrouponExplain;
        this.stlMyGroupon = stlMyGroupon;
        this.tvContinueInvitation = tvContinueInvitation;
        this.vpMyGroupon = vpMyGroupon;
    }

    @NonNull
    public static ActivityGoodFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into
        // a view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGoodFriendBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_good_friend, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGoodFriendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_good_friend, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodFriendBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must come from activity_good_friend, or the
        // lookup returns no matching binding for the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGoodFriendBinding)bind(bindingComponent, view, cn.landanor.mobile.R.layout.activity_good_friend);
    }
}
