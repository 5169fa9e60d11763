/*
 * Holds typed references to the four named views of the save fragment's layout and offers static
 * factories that inflate that layout or bind to a view that already holds it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.fragment_save.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;
import cn.landanor.mobile.views.fill.TutorialsVideoView;

/**
  * This class holds all of the expression tracking data necessary for data-binding
  * for the layout associated with this class, as well as
  * for accessing the view hierarchy and setting the variables on views.
  */
  abstract public class FragmentSaveBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the video view, network view, image and image container in exactly this
     * order. The parameter names differ from the fields they fill, so the assignments below are
     * the only record of which parameter fills which field.
     */
    public  FragmentSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TutorialsVideoView detailsVideoView, NetworkView includeNetwork, ImageView saveTaobao,
      LinearLayout saveTaobaoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The detailsVideoView parameter fills videoView.
        this.videoView = detailsVideoView;
        this.networkView = includeNetwork;
        this.taobaoImage = saveTaobao;
        // The LinearLayout that contains the image stored just above.
        this.taobaoLayout = saveTaobaoLayout;
    }

    @NonNull
    public final TutorialsVideoView videoView;
    @NonNull
    public final NetworkView networkView;
    @NonNull
    public final ImageView taobaoImage;
    @NonNull
    public final LinearLayout taobaoLayout;


    /**
     * Returns a detached hierarchy: there is no parent and nothing is attached.
     */
    @NonNull
    public static FragmentSaveBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSaveBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSaveBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both no-parent overloads reach this call with a null parent and attachToRoot false.
        return (FragmentSaveBinding)inflateInternal(inflater, R.layout.fragment_save, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSaveBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot has effect only when a non-null parent is given.
        return (FragmentSaveBinding)inflateInternal(inflater, R.layout.fragment_save, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view that already holds fragment_save; no new views are inflated.
     */
    public static FragmentSaveBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSaveBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes bind produced a binding for R.layout.fragment_save, which the layout id
        // argument requests.
        return (FragmentSaveBinding)bind(bindingComponent, view, R.layout.fragment_save);
    }
}
