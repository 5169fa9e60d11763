/*
 * Holds the single bkcoText TextView of the activity_record_order layout and offers the same bind
 * and inflate factories as the other bindings, each resolving R.layout.activity_record_order
 * through ViewDataBinding.bind or inflateInternal and casting the result.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public abstract class ActivityRecordOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView bkcoText;

    /**
     * ActivityRecordOrderBindingImpl passes slot 1, the view with id tv_bkco, as bkcoText.
     */
    public ActivityRecordOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView bkcoText) {
        super(bindingComponent, root, localFieldCount);
        this.bkcoText = bkcoText;
    }

    public static ActivityRecordOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecordOrderBinding)bind(component, view, R.layout.activity_record_order);
    }

    /**
     * Returns a tree with no parent, because the chain ends in a null root and attachToRoot false;
     * the caller must add it to a parent itself.
     */
    @NonNull
    public static ActivityRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecordOrderBinding)inflateInternal(inflater, R.layout.activity_record_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRecordOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRecordOrderBinding)inflateInternal(inflater, R.layout.activity_record_order, (ViewGroup)null, false, component);
    }
}
