/*
 * Typed view holder for the activity_income layout, exposing a RecyclerView, an ImageView, a
 * SmartRefreshLayout and two views typed only as View. Static inflate and bind overloads supply
 * the default binding component when none is given, and the deprecated ones hand this layout's
 * resource id to the data binding runtime, casting the result to this type.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIncomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cashLoadData;
    @NonNull
    public final android.widget.ImageView imgTop;
    /**
     * Typed as plain View, so callers get no generated accessors for its children and must look
     * them up themselves.
     */
    @NonNull
    public final View noTimeInclude;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final View unincludedView;
    /**
     * Parameter names differ from field names: cashLoaddata is stored in cashLoadData and
     * uncludeNot in unincludedView, so the position, not the name, decides which field a view
     * lands in.
     */
    public ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView cashLoaddata
        , android.widget.ImageView imgTop
        , View noTimeInclude
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , View uncludeNot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashLoadData = cashLoaddata;
        this.imgTop = imgTop;
        this.noTimeInclude = noTimeInclude;
        this.refreshLayout = refreshLayout;
        this.unincludedView = uncludeNot;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root view is not added anywhere until the caller does so.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityIncomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_income, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIncomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_income, root, attachToRoot, bindingComponent);
    }
    public static ActivityIncomeBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must come from activity_income for the cast to
        // succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIncomeBinding)bind(bindingComponent, view, cn.landanor.mobile.R.layout.activity_income);
    }
}
