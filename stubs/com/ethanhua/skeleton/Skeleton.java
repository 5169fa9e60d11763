// Stand-in for Skeleton 1.1.2 (com.ethanhua.skeleton), which no registry serves: placeholder
// layouts shown while a screen's data loads.
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    /** Placeholder rows in the list until hide() gives the list its own adapter back. */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /** A placeholder layout in the view's place until hide() puts the view back. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
