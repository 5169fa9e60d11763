/*
 * Gives typed access to the activity_wph layout: an included NetworkView, a RecyclerView inside a
 * SmartRefreshLayout, a content RelativeLayout and two TextViews. The constructor sets each final
 * field once from the views its subclass finds. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones. Those then either bind an existing
 * view or inflate R.layout.activity_wph and cast the result to this type. ActivityWphBindingImpl
 * supplies the concrete views.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityWphBinding extends ViewDataBinding {

    @NonNull
    public final NetworkView networkView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Comes from the rl_content ID. The outer root and its RelativeLayout child are held privately
     * by the implementation and are not exposed here.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView toWphText;

    /**
     * Parameter names differ from the field names: includeNetwork fills networkView, rlContent
     * fills contentLayout, tvRule fills ruleText and tvToWph fills toWphText. The two TextViews
     * share a type, so passing them in the wrong order compiles but swaps the fields.
     */
    public ActivityWphBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkView includeNetwork, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlContent, TextView tvRule, TextView tvToWph) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkView = includeNetwork;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = rlContent;
        this.ruleText = tvRule;
        this.toWphText = tvToWph;
    }

    /**
     * Use this when the activity_wph views already exist; no new views are created.
     */
    public static ActivityWphBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWphBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates a fresh tree with no parent; the caller must attach binding.getRoot() itself.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWphBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWphBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding mapper returning this class's implementation for
        // R.layout.activity_wph.
        return (ActivityWphBinding) bind(component, view, R.layout.activity_wph);
    }

    @Deprecated
    @NonNull
    public static ActivityWphBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means LayoutInflater drops the root's layout_ attributes, and the returned
        // tree is not attached anywhere.
        return (ActivityWphBinding) inflateInternal(inflater, R.layout.activity_wph, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWphBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when root is non-null and attachToRoot is true; otherwise
        // root, if given, only supplies layout parameters.
        return (ActivityWphBinding) inflateInternal(inflater, R.layout.activity_wph, root, attachToRoot, component);
    }
}
