/*
 * Concrete binding for activity_alipay. mapBindings scans the inflated tree once into a ten-slot
 * array. Eight slots feed the parent's public fields, and slots 0 and 1 hold the tagged
 * LinearLayout root and RelativeLayout. The binding has no variables to apply, so its whole state
 * is dirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, all synchronized on the instance.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityAlipayBindingImpl extends ActivityAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 9 in order, and the array size of 10 passed to mapBindings must
        // exceed the largest slot, 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_groupon_explain, 2);
        sViewsWithIds.put(R.id.ev_Alipay_Account, 3);
        sViewsWithIds.put(R.id.ev_Alipay_Name, 4);
        sViewsWithIds.put(R.id.number_layout, 5);
        sViewsWithIds.put(R.id.ev_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.btn_bind, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeLayout;

    /**
     * Nonzero from the start, so hasPendingBindings is true before the first execution.
     */
    private long dirtyFlags = -1;
    public ActivityAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. For example, R.id.btn_bind maps to 9,
        // so bindings[9] becomes bindButton, and R.id.et_code maps to 7, so bindings[7] becomes
        // codeEditText.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after leaving the lock; the rebind is scheduled for later rather than run
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
