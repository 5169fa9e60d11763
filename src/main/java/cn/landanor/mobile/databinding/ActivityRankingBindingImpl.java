/*
 * Builds the concrete ActivityRankingBinding by letting mapBindings walk the inflated
 * activity_ranking tree into a 46-slot array, then casting each slot into the superclass
 * constructor. The static sViewsWithIds table decides which view lands in which slot, and the
 * private constructor's cast list must follow both that table and ActivityRankingBinding's
 * parameter order. Binding state is a single dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the static block gives slots 2 to 45 one
     * id each.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets all 64 bits, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.soecies_banner, 6);
        sViewsWithIds.put(R.id.data_Ranking_layout, 22);
        //排行
        sViewsWithIds.put(R.id.Before_three_Name, 23);
        sViewsWithIds.put(R.id.Second_layout, 24);
        sViewsWithIds.put(R.id.img_Second, 25);
        sViewsWithIds.put(R.id.tv_second_name, 26);
        sViewsWithIds.put(R.id.tv_Second_company, 27);
        sViewsWithIds.put(R.id.first_layout,28);
        sViewsWithIds.put(R.id.img_first, 29);
        sViewsWithIds.put(R.id.tv_first_name, 30);
        sViewsWithIds.put(R.id.tv_first_company, 31);
        sViewsWithIds.put(R.id.Third_layout, 32);
        sViewsWithIds.put(R.id.img_Third, 33);
        sViewsWithIds.put(R.id.tv_Third_name, 34);
        sViewsWithIds.put(R.id.tv_Third_company, 35);

        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_Title, 8);
        //赚钱排行
        sViewsWithIds.put(R.id.Total_bang_layout,19);
        sViewsWithIds.put(R.id.tv_Total_bang, 20);
        sViewsWithIds.put(R.id.img_Total_bang, 21);
        //邀请最高奖
        sViewsWithIds.put(R.id.invitation_max_layout,10);
        sViewsWithIds.put(R.id.tv_invitation_max,11);
        sViewsWithIds.put(R.id.view_invitation_max,12);
        //最多现金
        sViewsWithIds.put(R.id.cash_max_layout,13);
        sViewsWithIds.put(R.id.tv_cash_max,14);
        sViewsWithIds.put(R.id.view_cash_max,15);
        //宝店之最
        sViewsWithIds.put(R.id.place_max_layout,16);
        sViewsWithIds.put(R.id.tv_place_max,17);
        sViewsWithIds.put(R.id.view_place_max,18);
        //悬浮条
        sViewsWithIds.put(R.id.ranking_Suspension,9);
        //排行榜
        sViewsWithIds.put(R.id.re_ranking,36);
        //更新时间
        sViewsWithIds.put(R.id.Updatin_layout,37);
        sViewsWithIds.put(R.id.tv_Updatin,38);
        //个人
        sViewsWithIds.put(R.id.Individual_layout,39);
        sViewsWithIds.put(R.id.ranking_Individual_image,40);
        sViewsWithIds.put(R.id.ranking_Individual_Name,41);
        sViewsWithIds.put(R.id.ranking_Individual_Ranking,42);
        sViewsWithIds.put(R.id.ranking_Individual_place,43);
        sViewsWithIds.put(R.id.ranking_Individual_company,44);
        sViewsWithIds.put(R.id.ranking_Individual_continue_Shopping,45);

        sViewsWithIds.put(R.id.not_data,2);
        //Coordinatorlayout设置
        sViewsWithIds.put(R.id.coordinatorlayout,3);
        sViewsWithIds.put(R.id.av_appbar,4);
        sViewsWithIds.put(R.id.confirm_order_list_collapsing_toolbar, 5);

    }

    public ActivityRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest slot, 45; a smaller count would make mapBindings index
        // past the end of the array for the top entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With localFieldCount 0 no observable fields are tracked. Each cast reads the slot that
        // sViewsWithIds gave the matching id, in the parent's parameter order; for example slot 4
        // (av_appbar) fills appBar and slot 5 fills collapsingToolbar. A view of the wrong class
        // at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                //排行前三位
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[32]
                //总榜
                , (LinearLayout) bindings[19]
                //更新时间

                , (LinearLayout) bindings[37]
                , (AppBarLayout) bindings[4]
                , (LinearLayout) bindings[13]
                //下拉折叠内容
                , (CollapsingToolbarLayout) bindings[5]
                //栈格式布局
                , (CoordinatorLayout) bindings[3]

                , (LinearLayout) bindings[22]

                , (LinearLayout) bindings[28]
                , (CircleImageView) bindings[29]
                , (CircleImageView) bindings[25]
                , (CircleImageView) bindings[33]
                //总榜
                , (ImageView) bindings[21]
                //邀请最高奖
                , (LinearLayout) bindings[10]
                , (View) bindings[2]
                //宝店之最
                , (LinearLayout) bindings[16]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (CircleImageView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[43]
                , (TextView) bindings[42]
                //悬浮条
                , (LinearLayout) bindings[9]
                //recyclerview 排行版
                , (RecyclerView) bindings[36]
                //banner
                , (Banner) bindings[6]
                , (Toolbar) bindings[7]
                //最多现金
                , (TextView) bindings[14]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                //邀请最高奖
                ,(TextView) bindings[11]
                ,(TextView) bindings[17]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                //header Title
                , (TextView) bindings[8]
                //赚钱排行
                , (TextView) bindings[20]
                //update
                , (TextView) bindings[38]
                //view
                ,(View) bindings[15]
                ,(View) bindings[12]
                ,(View) bindings[18]
                );


        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings can only find them through
        // tags on those views, and each tag is cleared once the view is held.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Tags root with this binding so that later lookups on that view, such as
        // DataBindingUtil.getBinding(root), return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, a long whose plain writes Java need not make atomic or
        // visible across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, including the -1 start value, until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and marks nothing dirty, so setting a
        // variable changes no view.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind and no view is written, so content on this screen
        // changes only through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
