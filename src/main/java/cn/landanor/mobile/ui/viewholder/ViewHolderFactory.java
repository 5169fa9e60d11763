/*
 * Creates RecyclerView view holders by reflection, looking up a public constructor that takes
 * (Context, View, BaseAdapter) and calling it with the given arguments.
 */
package cn.landanor.mobile.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.ui.adapter.BaseAdapter;

/**
 * Builds a holder of the given class through its (Context, View, BaseAdapter) constructor, the one
 * BaseViewHolder declares.
 */
public class ViewHolderFactory {

    public static <V extends RecyclerView.ViewHolder> V createViewHolder(Context context, Class<V> viewClass,
                                                                        View view, BaseAdapter adapter) {
        try {
            return viewClass.getConstructor(Context.class, View.class, BaseAdapter.class)
                    .newInstance(context, view, adapter);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure is rethrown as IllegalArgumentException with the cause
            // kept: no such public constructor, an abstract class, or a constructor that throws.
            throw new IllegalArgumentException(viewClass.getName() + " needs a public (Context, View, BaseAdapter) constructor", e);
        }
    }
}
