/*
 * Typed view holder for the activity_hungry layout, holding nineteen views as final public fields:
 * a scroll container, image views, linear layouts, a RecyclerView and two text views. Callers
 * create it through the static inflate overloads or attach it to an existing view with bind. The
 * short overloads insert DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call the data binding runtime with activity_hungry's resource id and cast the
 * result.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHungryBinding extends ViewDataBinding {

    /**
     * The field is lower-case rolling while the matching constructor parameter is Rolling; the
     * assignment in the constructor connects the two.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rolling;
    @NonNull
    public final android.widget.ImageView imgCopy;
    @NonNull
    public final android.widget.ImageView imgGuide;
    @NonNull
    public final android.widget.ImageView imgMini;
    @NonNull
    public final android.widget.ImageView imgOrder;
    @NonNull
    public final android.widget.ImageView imgPacket;
    @NonNull
    public final android.widget.ImageView imgRule;
    @NonNull
    public final android.widget.ImageView imgShareUp;
    @NonNull
    public final android.widget.ImageView imgSuspensionClose;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final android.widget.LinearLayout llMtSuspension;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llShareLow;
    @NonNull
    public final android.widget.LinearLayout llShareMedium;
    @NonNull
    public final android.widget.LinearLayout packetLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignPlan;
    @NonNull
    public final android.widget.LinearLayout tipLl;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTkl;
    /**
     * The nineteen view parameters must arrive in this order; subclasses map their slot array onto
     * it, so inserting or reordering a parameter shifts every later field.
     */
    public ActivityHungryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView Rolling
        , android.widget.ImageView imgCopy
        , android.widget.ImageView imgGuide
        , android.widget.ImageView imgMini
        , android.widget.ImageView imgOrder
        , android.widget.ImageView imgPacket
        , android.widget.ImageView imgRule
        , android.widget.ImageView imgShareUp
        , android.widget.ImageView imgSuspensionClose
        , android.widget.ImageView imgTop
        , android.widget.LinearLayout llMtSuspension
        , android.widget.LinearLayout llOrder
        , android.widget.LinearLayout llShareLow
        , android.widget.LinearLayout llShareMedium
        , android.widget.LinearLayout packetLl
        , androidx.recyclerview.widget.RecyclerView rvSignPlan
        , android.widget.LinearLayout tipLl
        , android.widget.TextView tvTip
        , android.widget.TextView tvTkl
    ) {
        // The local field count passed up tells the parent how many observable fields to track;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rolling = Rolling;
        this.imgCopy = imgCopy;
        this.imgGuide = imgGuide;
        this.imgMini = imgMini;
        this.imgOrder = imgOrder;
        this.imgPacket = imgPacket;
        this.imgRule = imgRule;
        this.imgShareUp = imgShareUp;
        this.imgSuspensionClose = imgSuspensionClose;
        this.imgTop = imgTop;
        this.llMtSuspension = llMtSuspension;
        this.llOrder = llOrder;
        this.llShareLow = llShareLow;
        this.llShareMedium = llShareMedium;
        this.packetLl = packetLl;
        this.rvSignPlan = rvSignPlan;
        this.tipLl = tipLl;
        this.tvTip = tvTip;
        this.tvTkl = tvTkl;
    }

    @NonNull
    public static ActivityHungryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches getRoot(), for example via
        // setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHungryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only provides layout parameters and
        // the view is not added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHungryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHungryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_hungry, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityHungryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHungryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_hungry, root, attachToRoot, bindingComponent);
    }
    public static ActivityHungryBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy; the view must have been inflated from activity_hungry
        // for the lookup and cast to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHungryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHungryBinding)bind(bindingComponent, view, cn.landanor.mobile.R.layout.activity_hungry);
    }
}
