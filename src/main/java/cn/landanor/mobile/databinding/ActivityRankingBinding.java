/*
 * Holds typed references to the views of the activity_ranking layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * one of two ViewDataBinding helpers, bind or inflateInternal, called with
 * R.layout.activity_ranking, and casts the result to this type. The object returned is whatever
 * concrete binding the data binding library maps to that layout, such as
 * ActivityRankingBindingImpl. The constructor receives each view as its own argument and keeps it
 * in a public final field, and callers then work on the views directly through those fields.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRankingBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout rankingSuspensionLayout;
    @NonNull
    public final TextView updatinText;

    /**
     * Attaches to a view already inflated from activity_ranking, using the component from
     * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
     */
    public static ActivityRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding registered for the given layout id and ties it
        // to view; the cast relies on that layout id mapping to a subclass of this class.
        return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
    }
    /**
     * Produces a tree with no parent, because the chain ends in a null root and attachToRoot
     * false, so the caller must add the root view itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null, LayoutInflater uses it to build layout parameters for the top view;
     * attachToRoot true also adds the tree to root, while false leaves adding it to the caller.
     */
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation with a parent goes through here; the three-argument form differs only in
     * supplying the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRankingBinding)inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRankingBinding)inflateInternal(inflater, R.layout.activity_ranking, (ViewGroup)null, false, component);
    }

    /**
     * ActivityRankingBindingImpl fills this from the view with id Before_three_Name, slot 23 of
     * its bindings array.
     */
    @NonNull
    public final LinearLayout beforeThreeLayout;
    @NonNull
    public final LinearLayout individualLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout totalBangLayout;
    @NonNull
    public final LinearLayout updatinLayout;
    @NonNull
    public final LinearLayout placeMaxLayout;
    @NonNull
    public final LinearLayout cashMaxLayout;
    @NonNull
    public final LinearLayout invitationMaxLayout;
    //排名的选项layout
    @NonNull
    public final LinearLayout firstLayout;

    //最高奖的文本设置
    @NonNull
    public final TextView totalBangText;
    @NonNull
    public final TextView invitationMaxText;
    @NonNull
    public final TextView cashMaxText;
    @NonNull
    public final TextView placeMaxText;
    //排序前三位
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView firstCompanyText;
    @NonNull
    public final TextView secondNameText;
    @NonNull
    public final TextView secondCompanyText;
    @NonNull
    public final TextView thirdNameText;
    @NonNull
    public final TextView thirdCompanyText;
    @NonNull
    public final TextView titleText;

    /**
     * The five rankingIndividual text fields come from ids ranking_Individual_Ranking,
     * ranking_Individual_company, ranking_Individual_continue_Shopping, ranking_Individual_Name
     * and ranking_Individual_place, which are slots 42, 44, 45, 41 and 43 in the Impl.
     */
    @NonNull
    public final TextView rankingIndividualRankingText;
    @NonNull
    public final TextView rankingIndividualCompanyText;
    @NonNull
    public final TextView rankingIndividualContinueShoppingText;
    @NonNull
    public final TextView rankingIndividualNameText;
    @NonNull
    public final TextView rankingIndividualPlaceText;

    //设置个人图像
    @NonNull
    public final CircleImageView firstImage;
    @NonNull
    public final CircleImageView secondImage;
    @NonNull
    public final CircleImageView thirdImage;
    @NonNull
    public final CircleImageView rankingIndividualImage;

    /**
     * Filled from the view with id confirm_order_list_collapsing_toolbar, slot 5 in the Impl.
     */
    @NonNull
    public final CollapsingToolbarLayout rankingHeaderLayout;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Banner widget from the com.youth.banner library, taken from id soecies_banner, slot 6.
     */
    @NonNull
    public final Banner speciesBanner;
    //定义内容的底层栈布局方式
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    //赚赚排行榜的文本与图标
    @NonNull
    public final ImageView totalBangImage;
    //当前列表无数据
    @NonNull
    public final View notDataView;
    //最高奖的View
    @NonNull
    public final View placeMaxView;
    /**
     * These fields, like notDataView and placeMaxView, are typed only as View, so the Impl's cast
     * to View succeeds whatever widget class sits at the slot.
     */
    @NonNull
    public final View cashMaxView;
    @NonNull
    public final View invitationMaxView;
    // 排行数据选项
    @NonNull
    public final RecyclerView rankingList;
    // 排行数据的主选项
    @NonNull
    public final LinearLayout dataRankingLayout;

    /**
     * Callers must pass the views in this parameter order. There are seventeen TextView parameters
     * and many LinearLayout ones, so swapping two arguments of the same type still compiles and
     * binds the wrong view. The assignments below follow a different order, which changes nothing
     * because each one is independent.
     */
    public ActivityRankingBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout beforeThreeLayout, LinearLayout individualLayout, LinearLayout secondLayout,
                                  LinearLayout thirdLayout, LinearLayout totalBangLayout, LinearLayout updatinLayout,
                                  AppBarLayout appBar, LinearLayout cashMaxLayout, CollapsingToolbarLayout collapsingToolbar,
                                  CoordinatorLayout coordinatorLayout, LinearLayout dataRankingLayout, LinearLayout firstLayout,
                                  CircleImageView firstImage, CircleImageView secondImage, CircleImageView thirdImage,
                                  ImageView totalBangImage, LinearLayout invitationMaxLayout, View notDataView,
                                  LinearLayout placeMaxLayout, TextView rankingIndividualCompanyText,
                                  TextView rankingIndividualContinueShoppingText, CircleImageView rankingIndividualImage,
                                  TextView rankingIndividualNameText, TextView rankingIndividualPlaceText,
                                  TextView rankingIndividualRankingText, LinearLayout rankingSuspensionLayout,
                                  RecyclerView rankingList, Banner speciesBanner, Toolbar toolbar,
                                  TextView cashMaxText, TextView firstCompanyText, TextView firstNameText,
                                  TextView invitationMaxText, TextView placeMaxText, TextView secondCompanyText,
                                  TextView secondNameText, TextView thirdCompanyText, TextView thirdNameText,
                                  TextView titleText, TextView totalBangText, TextView updatinText,
                                  View cashMaxView, View invitationMaxView, View placeMaxView
    ) {
        // The base class keeps the component and root and sizes its observed-field table from
        // localFieldCount, which ActivityRankingBindingImpl sets to 0.
        super(bindingComponent, root, localFieldCount);


        //排行前三位
        this.beforeThreeLayout= beforeThreeLayout;
        this.firstLayout=firstLayout;
        this.secondLayout=secondLayout;
        this.thirdLayout = thirdLayout;
        this.individualLayout = individualLayout;
        //总榜
        this.totalBangLayout = totalBangLayout;

        this.cashMaxLayout=cashMaxLayout;
        this.placeMaxLayout=placeMaxLayout;
        this.invitationMaxLayout=invitationMaxLayout;
        this.updatinLayout = updatinLayout;
        //悬浮的排行布局
        this.rankingSuspensionLayout = rankingSuspensionLayout;
        this.totalBangText = totalBangText;
        this.thirdNameText = thirdNameText;
        this.firstNameText = firstNameText;
        this.secondNameText = secondNameText;
        this.thirdCompanyText = thirdCompanyText;
        this.firstCompanyText = firstCompanyText;
        this.secondCompanyText = secondCompanyText;
        this.updatinText = updatinText;

        this.totalBangImage = totalBangImage;
        this.appBar = appBar;
        // The collapsingToolbar argument is kept under the name rankingHeaderLayout, and no field
        // named collapsingToolbar exists.
        this.rankingHeaderLayout = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar=toolbar;
        this.speciesBanner=speciesBanner;
        this.notDataView = notDataView;

        //第一名
        this.firstImage = firstImage;
        //头像
        this.secondImage=secondImage;
        //头像

        this.thirdImage=thirdImage;

        this.placeMaxView=placeMaxView;
        this.cashMaxView=cashMaxView;
        this.invitationMaxView = invitationMaxView;

        this.rankingList = rankingList;


        //最高奖的文本
        this.cashMaxText=cashMaxText;

        this.invitationMaxText=invitationMaxText;
        this.placeMaxText=placeMaxText;
        this.titleText = titleText;

        this.dataRankingLayout = dataRankingLayout;

        this.rankingIndividualRankingText = rankingIndividualRankingText;
        this.rankingIndividualImage=rankingIndividualImage;
        this.rankingIndividualNameText=rankingIndividualNameText;
        this.rankingIndividualCompanyText=rankingIndividualCompanyText;
        this.rankingIndividualPlaceText=rankingIndividualPlaceText;
        this.rankingIndividualContinueShoppingText=rankingIndividualContinueShoppingText;

    }
}
