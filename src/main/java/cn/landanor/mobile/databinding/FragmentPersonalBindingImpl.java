/*
 * Concrete binding for the personal fragment's layout: its constructor resolves thirty-four
 * id-bearing views plus the root into a single array and hands them to FragmentPersonalBinding in
 * that class's parameter order. The rebind bookkeeping is a single flag word guarded by the
 * binding's own lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it. With no variables or observable fields, nothing in a view
 * ever changes as a result.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order these ids appear in the tree, starting at 1 because slot 0
        // is the root. The highest id, R.id.include_Network at 34, is why mapBindings is asked for
        // 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_Rolling, 1);
        sViewsWithIds.put(R.id.Login_Statu, 2);
        sViewsWithIds.put(R.id.my_user_information, 3);
        sViewsWithIds.put(R.id.iv_userImg, 4);
        sViewsWithIds.put(R.id.sign_too_layout, 5);
        sViewsWithIds.put(R.id.tv_userName, 6);
        sViewsWithIds.put(R.id.tv_userId, 7);
        sViewsWithIds.put(R.id.tv_not_login, 8);
        sViewsWithIds.put(R.id.news_re_customer_layout, 9);
        sViewsWithIds.put(R.id.tv_Unread, 10);
        sViewsWithIds.put(R.id.cash_seeding_layout, 11);
        sViewsWithIds.put(R.id.am_rv, 12);
        sViewsWithIds.put(R.id.img_personal_img_money, 13);
        sViewsWithIds.put(R.id.accumulative_layout, 14);
        sViewsWithIds.put(R.id.Profit_layout, 15);
        sViewsWithIds.put(R.id.tv_Profit, 16);
        sViewsWithIds.put(R.id.not_collect_enter_layout, 17);
        sViewsWithIds.put(R.id.Ruzhang_layout, 18);
        sViewsWithIds.put(R.id.enter_account_layout, 19);
        sViewsWithIds.put(R.id.tv_enter_account, 20);
        sViewsWithIds.put(R.id.not_enter_account_layout, 21);
        sViewsWithIds.put(R.id.cash_layout, 22);
        sViewsWithIds.put(R.id.carry_present_layout, 23);
        sViewsWithIds.put(R.id.tv_carry_present, 24);
        sViewsWithIds.put(R.id.not_carry_present_layout, 25);
        sViewsWithIds.put(R.id.ll_notification, 26);
        sViewsWithIds.put(R.id.tv_notification, 27);
        sViewsWithIds.put(R.id.imageAdView, 28);
        sViewsWithIds.put(R.id.ll_banner, 29);
        sViewsWithIds.put(R.id.good_layou, 30);
        sViewsWithIds.put(R.id.rc_good_Modul, 31);
        sViewsWithIds.put(R.id.Modul_Layout, 32);
        sViewsWithIds.put(R.id.rc_Modul, 33);
        sViewsWithIds.put(R.id.include_Network, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot in sViewsWithIds; if an id is
        // added with slot 35, this count must grow to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter list, so slot numbers jump around. For example,
        // the first argument is bindings[2] (R.id.Login_Statu), the second is bindings[32]
        // (R.id.Modul_Layout), and bindings[1] (the NestedScrollView) appears twenty-third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.landanor.mobile.views.customroll.MarqueeView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (cn.landanor.mobile.views.ImageAdView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (cn.landanor.mobile.views.fill.MarqueeTextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout itself, not one of the id-bearing children.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it from that
        // view.
        setRootTag(root);
        // Runs last, after every view is assigned, so the requested rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the rebind can be scheduled without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the argument is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called for a real change, because a local field count of 0 means no observable is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here is to clear pending state, because no binding
            // expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
