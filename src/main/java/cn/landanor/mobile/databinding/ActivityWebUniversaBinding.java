/*
 * Gives typed access to the views of the activity_web_universa layout: a close row, a title row
 * and a WebView, held in final fields that the constructor sets once. Static factories either
 * inflate the layout or wrap a view that is already inflated. Each plain factory hands off to its
 * deprecated counterpart with DataBindingUtil's default component. That counterpart casts what the
 * base class returns to this type, and ActivityWebUniversaBindingImpl is the subclass that finds
 * the views.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityWebUniversaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final WebView freeOfChargeWebView;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Arguments come in a different order from the fields: ll_Close goes to closeLayout, title to
     * titleLayout and wv_freeofcharge to freeOfChargeWebView. A subclass must pass the views in
     * exactly this order, because all the LinearLayouts share a type and a swap would still
     * compile.
     */
    public ActivityWebUniversaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll_Close, LinearLayout title, WebView wv_freeofcharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeLayout = ll_Close;
        this.titleLayout = title;
        this.freeOfChargeWebView = wv_freeofcharge;
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityWebUniversaBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebUniversaBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebUniversaBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebUniversaBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding mapper turns R.layout.activity_web_universa into an
        // instance of this class.
        return (ActivityWebUniversaBinding) bind(component, view, R.layout.activity_web_universa);
    }

    @Deprecated
    @NonNull
    public static ActivityWebUniversaBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result stays detached, and LayoutInflater
        // ignores the root's layout_ attributes until the caller adds it to a parent.
        return (ActivityWebUniversaBinding) inflateInternal(inflater, R.layout.activity_web_universa, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebUniversaBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root; with a null root
        // nothing is attached, whatever the flag.
        return (ActivityWebUniversaBinding) inflateInternal(inflater, R.layout.activity_web_universa, root, attachToRoot, component);
    }
}
