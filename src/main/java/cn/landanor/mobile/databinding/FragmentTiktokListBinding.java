/*
 * Exposes typed references to seven views of a list fragment's layout, namely a back image, search
 * field and button, parent layout, network view, tabs and a ViewPager, and provides static
 * factories to inflate that layout or bind to a view that already holds it. The overloads that
 * take no component use DataBindingUtil's default component and forward to the deprecated ones.
 * Those call inflateInternal or bind with R.layout.fragment_tiktok_list.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.google.android.material.tabs.TabLayout;

/**
  * This class holds all of the expression tracking data necessary for data-binding
  * for the layout associated with this class, as well as
  * for accessing the view hierarchy and setting the variables on views.
  */
  abstract public class FragmentTiktokListBinding extends ViewDataBinding {

    /**
     * A subclass must supply the views in this exact order; each is then stored in a field whose
     * name differs from its parameter, for example btnSearch becomes searchButton.
     */
    public  FragmentTiktokListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTiktok, Button btnSearch, EditText etTiktok, LinearLayout llParent, NetworkView
      networkViewTiktok, TabLayout tablayoutTiktok, ViewPager viewPagerFragment) {
        // The view fields are assigned only after ViewDataBinding has taken the component, the
        // root and the observable-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backTiktok;
        this.searchButton = btnSearch;
        this.searchEdit = etTiktok;
        this.parentLayout = llParent;
        this.networkView = networkViewTiktok;
        this.tabLayout = tablayoutTiktok;
        // The ViewPager is stored under the name fragmentPager.
        this.fragmentPager = viewPagerFragment;
    }

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final NetworkView networkView;
    /**
     * This is the material components TabLayout, so callers use that class's API directly without
     * a cast.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager fragmentPager;


    /**
     * Builds a detached hierarchy: there is no parent, and attachToRoot is false.
     */
    @NonNull
    public static FragmentTiktokListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supply a parent so its layout parameters apply; pass attachToRoot true to also add the new
     * views to that parent.
     */
    @NonNull
    public static FragmentTiktokListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTiktokListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both inflate paths end in inflateInternal with this layout id, so this binding never
        // inflates any other layout.
        return (FragmentTiktokListBinding)inflateInternal(inflater, R.layout.fragment_tiktok_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTiktokListBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whichever component the caller passes is handed to inflateInternal together with the
        // parent and attach flag.
        return (FragmentTiktokListBinding)inflateInternal(inflater, R.layout.fragment_tiktok_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentTiktokListBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTiktokListBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout to expect before the result is cast to this type.
        return (FragmentTiktokListBinding)bind(bindingComponent, view, R.layout.fragment_tiktok_list);
    }
}
