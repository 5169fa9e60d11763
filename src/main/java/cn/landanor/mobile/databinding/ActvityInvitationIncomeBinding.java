/*
 * Gives typed access to the actvity_invitation_income layout: a cash row, a RecyclerView under a
 * SmartRefreshLayout, and five TextViews. The constructor sets each final field once, renaming
 * most of the layout IDs. The static factories bind an existing view or inflate the layout,
 * routing through the deprecated variants with DataBindingUtil's default component. Those variants
 * cast the base class's result to this type, and ActvityInvitationIncomeBindingImpl provides the
 * concrete views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActvityInvitationIncomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout moneyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvGoldNumber;

    @NonNull
    public final TextView tvInvited;

    /**
     * Filled from the tv_not view; the field name does not match the ID.
     */
    @NonNull
    public final TextView noDataView;

    /**
     * Filled from tv_Words. The unrelated tvGoldNumber field holds the tv_goldNumber view.
     */
    @NonNull
    public final TextView tvGoldText;

    /**
     * Parameters map by position to renamed fields: CashLayout to moneyLayout, allmyLoaddata to
     * recyclerView, tvCash to tvMoney, tvInvitation to tvInvited, tvNot to noDataView and tvWords
     * to tvGoldText. Five of the parameters are TextViews, so the compiler cannot catch a swap
     * among them.
     */
    public ActvityInvitationIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout CashLayout, RecyclerView allmyLoaddata, SmartRefreshLayout refreshLayout, TextView tvCash, TextView tvGoldNumber,
                                          TextView tvInvitation, TextView tvNot, TextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyLayout = CashLayout;
        this.recyclerView = allmyLoaddata;
        this.refreshLayout = refreshLayout;
        this.tvMoney = tvCash;
        this.tvGoldNumber = tvGoldNumber;
        this.tvInvited = tvInvitation;
        this.noDataView = tvNot;
        this.tvGoldText = tvWords;
    }

    /**
     * Binds views already inflated from this layout rather than creating new ones.
     */
    public static ActvityInvitationIncomeBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActvityInvitationIncomeBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree; add binding.getRoot() to a parent to show it.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActvityInvitationIncomeBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActvityInvitationIncomeBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding mapper yields this class's implementation for
        // R.layout.actvity_invitation_income.
        return (ActvityInvitationIncomeBinding) bind(component, view, R.layout.actvity_invitation_income);
    }

    @Deprecated
    @NonNull
    public static ActvityInvitationIncomeBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are ignored until the view is
        // placed in a parent.
        return (ActvityInvitationIncomeBinding) inflateInternal(inflater, R.layout.actvity_invitation_income, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActvityInvitationIncomeBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, it supplies layout parameters, and with attachToRoot true the
        // tree is also added to it.
        return (ActvityInvitationIncomeBinding) inflateInternal(inflater, R.layout.actvity_invitation_income, root, attachToRoot, component);
    }
}
