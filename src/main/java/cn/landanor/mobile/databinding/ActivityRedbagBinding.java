/*
 * Exposes twelve views of the activity_redbag layout as public final fields, among them two
 * RecyclerViews, a SmartRefreshLayout from the scwang library and the app's own NetworkView. The
 * static factories work as in the other bindings: bind attaches to an already inflated view and
 * the inflate overloads build a new tree. Each factory passes R.layout.activity_redbag to
 * ViewDataBinding and casts the result. Whichever subclass the library maps to that layout must
 * call the constructor with the views in its parameter order.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRedbagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allEmptyLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout validLayout;
    @NonNull
    public final LinearLayout validEmptyLayout;
    @NonNull
    public final NetworkView networkView;
    @NonNull
    public final RecyclerView invalidRecyclerView;
    @NonNull
    public final RecyclerView validRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView allExchangeText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView redBagCodeText;
    @NonNull
    public final TextView validExchangeText;

    /**
     * Takes four LinearLayouts, two RecyclerViews and four TextViews among its twelve views, so
     * swapping two arguments of one type compiles but binds the wrong views.
     */
    public ActivityRedbagBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout allEmptyLayout,
                                    LinearLayout rootLayout, LinearLayout validLayout, LinearLayout validEmptyLayout,
                                    NetworkView networkView, RecyclerView invalidRecyclerView, RecyclerView validRecyclerView
            , SmartRefreshLayout refreshLayout, TextView allExchangeText, TextView historyText, TextView redBagCodeText
            , TextView validExchangeText) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.allEmptyLayout = allEmptyLayout;
        this.rootLayout = rootLayout;
        this.validLayout = validLayout;
        this.validEmptyLayout = validEmptyLayout;
        this.networkView = networkView;
        this.invalidRecyclerView = invalidRecyclerView;
        this.validRecyclerView = validRecyclerView;
        this.refreshLayout = refreshLayout;
        this.allExchangeText = allExchangeText;
        this.historyText = historyText;
        this.redBagCodeText = redBagCodeText;
        this.validExchangeText = validExchangeText;
    }

    /**
     * Attaches to an existing activity_redbag view with DataBindingUtil.getDefaultComponent(),
     * which is null unless one was set.
     */
    public static ActivityRedbagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedbagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRedbagBinding)bind(component, view, R.layout.activity_redbag);
    }

    @NonNull
    public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given it supplies layout parameters for the top view; attachToRoot true also
     * adds the tree to root.
     */
    @NonNull
    public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return (ActivityRedbagBinding)inflateInternal(inflater, R.layout.activity_redbag, root, attachToRoot,
                component);
    }

    /**
     * Passes a null root and attachToRoot false, so the returned root has no parent and no
     * parent-derived layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRedbagBinding)inflateInternal(inflater, R.layout.activity_redbag, (ViewGroup)null, false,
                component);
    }
}
