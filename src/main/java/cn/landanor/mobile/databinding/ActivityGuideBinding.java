/*
 * Typed view holder for the activity_guide layout, giving direct access to a ViewPager and two
 * buttons. Static inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those pass this
 * layout's resource id to the data binding runtime and cast the result back to this type.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnGuideGo;
    @NonNull
    public final android.widget.Button btnGuideSkip;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpGuide;
    /**
     * The parameter order is ImageView, Button, ViewPager, and subclasses must supply views in
     * that order.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnGuideGo
        , android.widget.Button btnGuideSkip
        , androidx.viewpager.widget.ViewPager vpGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuideGo = btnGuideGo;
        this.btnGuideSkip = btnGuideSkip;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the returned root view is detached until
        // the caller adds it.
        return (ActivityGuideBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_guide, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Forwards to the runtime lookup keyed by activity_guide; a view from another layout does
        // not yield this type.
        return (ActivityGuideBinding)bind(bindingComponent, view, cn.landanor.mobile.R.layout.activity_guide);
    }
}
