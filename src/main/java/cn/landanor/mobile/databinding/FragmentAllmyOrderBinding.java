/*
 * Gives typed access to the fragment_allmy_order layout: two RecyclerViews, a SmartRefreshLayout,
 * a NestedScrollView, an ImageView, a TextView, two LinearLayouts and an included NetworkView. The
 * constructor sets each of the nine final fields once from the views its subclass passes in. The
 * factories inflate or bind R.layout.fragment_allmy_order, and the plain ones reach the deprecated
 * ones with DataBindingUtil's default component. Those cast the base result to this type, and
 * FragmentAllmyOrderBindingImpl is the implementation that finds the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllmyOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout guessYouLikeLayout;

    /**
     * Filled from allmy_Loaddata. homeLoadDataRecycler below is a separate list filled from
     * hoem_Loaddata.
     */
    @NonNull
    public final RecyclerView allmyLoadDataRecycler;

    @NonNull
    public final RecyclerView homeLoadDataRecycler;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView whateverLookText;

    /**
     * Filled from the unclude_not view, typed as NetworkView.
     */
    @NonNull
    public final NetworkView includedNetworkView;

    /**
     * Each parameter lands in a renamed field: GuessyouLikeLayout to guessYouLikeLayout,
     * allmyLoaddata to allmyLoadDataRecycler, hoemLoaddata to homeLoadDataRecycler, imgTop to
     * topImage, notDataLayout to noDataLayout, svMain to scrollView, tvWhateverLook to
     * whateverLookText and uncludeNot to includedNetworkView. The two RecyclerViews and the two
     * LinearLayouts share types, so swapping either pair still compiles.
     */
    public FragmentAllmyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout GuessyouLikeLayout, RecyclerView allmyLoaddata, RecyclerView hoemLoaddata, ImageView imgTop, LinearLayout notDataLayout, SmartRefreshLayout refreshLayout, NestedScrollView svMain, TextView tvWhateverLook, NetworkView uncludeNot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guessYouLikeLayout = GuessyouLikeLayout;
        this.allmyLoadDataRecycler = allmyLoaddata;
        this.homeLoadDataRecycler = hoemLoaddata;
        this.topImage = imgTop;
        this.noDataLayout = notDataLayout;
        this.refreshLayout = refreshLayout;
        this.scrollView = svMain;
        this.whateverLookText = tvWhateverLook;
        this.includedNetworkView = uncludeNot;
    }

    /**
     * Wraps an existing tree from this layout, for example one already inflated elsewhere.
     */
    public static FragmentAllmyOrderBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllmyOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; binding.getRoot() must be added to a container by the caller.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllmyOrderBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllmyOrderBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding mapper mapping R.layout.fragment_allmy_order to this
        // class's implementation.
        return (FragmentAllmyOrderBinding) bind(component, view, R.layout.fragment_allmy_order);
    }

    @Deprecated
    @NonNull
    public static FragmentAllmyOrderBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes and returns a
        // detached tree.
        return (FragmentAllmyOrderBinding) inflateInternal(inflater, R.layout.fragment_allmy_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAllmyOrderBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and with attachToRoot true it also receives
        // the inflated tree.
        return (FragmentAllmyOrderBinding) inflateInternal(inflater, R.layout.fragment_allmy_order, root, attachToRoot, component);
    }
}
