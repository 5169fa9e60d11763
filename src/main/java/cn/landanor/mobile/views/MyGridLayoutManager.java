/*
 * A plain GridLayoutManager with the span count given at construction; it adds no behaviour of its
 * own.
 */
package cn.landanor.mobile.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the daily task list; its span sizes come from the list's SpanSizeLookup.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
