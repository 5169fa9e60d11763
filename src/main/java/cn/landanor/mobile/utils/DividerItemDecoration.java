/*
 * Supplies per-position border sides to the Y_DividerItemDecoration base, built with
 * BorderBuilder. Position 0 gets only a bottom side with color 0 and width 0.0F. Later positions
 * alternate by parity between two #f7f7f7 layouts, each with top 10.0F, one outer side 10.0F and
 * one side 5.0F. getDivider is the only hook overridden, and no state is kept between calls.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.graphics.Color;

import cn.landanor.mobile.views.divideritemdecoration.Y_DividerItemDecoration;

import app.ui.border.BorderSides;
import app.ui.border.BorderBuilder;

public class DividerItemDecoration extends Y_DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context);
    }

    @Override
    public BorderSides getDivider(int itemPosition) {
        BorderSides borderSides = null;


        // Parity picks which side is narrow: odd positions get left 10 and right 5, even positions
        // left 5 and right 10, so when items 1 and 2 sit side by side their 5.0F sides meet for a
        // 10.0F gap that matches the outer edges.
        if (itemPosition > 0 ){
            switch (itemPosition % 2) {
                case 0:
                    borderSides = new BorderBuilder()
                        .right(true,
                                Color.parseColor("#f7f7f7"),
                                10.0F,
                                0.0F,
                                0.0F)
                        //top
                        .top(true,
                                Color.parseColor("#f7f7f7"),
                                10.0F,
                                0.0F,
                                0.0F)
                        .left(true,
                                Color.parseColor("#f7f7f7"),
                                5.0F,
                                0.0F,
                                0.0F)
                        .build();
                    break;
                case 1:
                        borderSides = new BorderBuilder()
                        .left(true,
                                Color.parseColor("#f7f7f7"),
                                10.0F,
                                0.0F,
                                0.0F)
                        .top(true,
                                Color.parseColor("#f7f7f7"),
                                10.0F,
                                0.0F,
                                0.0F)
                        .right(true,
                                Color.parseColor("#f7f7f7"),
                                5.0F,
                                0.0F,
                                0.0F)
                        .build();
                    break;
                // Unreachable for positive positions, since % 2 is then 0 or 1; it would return
                // null.
                default:
                    break;
            }
        }else {
            // The only side set has color 0 and width 0.0F, so position 0 is given a border object
            // with no visible divider.
            borderSides = new BorderBuilder()
                    .bottom(true,
                            0,
                            0.0F,
                            0.0F,
                            0.0F)
                    .build();
        }

        return borderSides;
    }
}
