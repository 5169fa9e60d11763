/*
 * Binds activity_web_universa with no variables and no observed fields, so its work is finding
 * views and tracking one dirty flag. The public constructor lets mapBindings walk the view tree
 * into a five-slot array. The private constructor casts each slot to its widget type, clears the
 * tags on the two container views, stores the binding on the root and marks it dirty. A later
 * executeBindings only clears that flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityWebUniversaBindingImpl extends ActivityWebUniversaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view IDs to slots: title to 2, ll_Close to 3 and wv_freeofcharge to 4. Slots 0 and 1,
     * the root LinearLayout and the RelativeLayout, have no ID entry and are found through their
     * layout tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.title, 2);
        viewIdIndexes.put(R.id.ll_Close, 3);
        viewIdIndexes.put(R.id.wv_freeofcharge, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs; it
     * becomes 1 after invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout containerLayout;

    public ActivityWebUniversaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must be one more than the highest slot used, here 4 for the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a rebind only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as accepted, without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and this never asks for a
        // rebind.
        return false;
    }

    private ActivityWebUniversaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the base constructor expects ll_Close before title; each cast
        // throws ClassCastException if the widget under that ID changes type in the layout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (WebView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
