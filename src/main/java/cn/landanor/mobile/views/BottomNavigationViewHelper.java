/*
 * Makes a BottomNavigationView label every item and stop items from shifting, then re-applies each
 * item's checked state so the view redraws.
 */
package cn.landanor.mobile.views;

import android.annotation.SuppressLint;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewHelper {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // The first child is cast to BottomNavigationMenuView, so this throws if the view's first
        // child is any other type.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);

        // Every item keeps its label and none shifts.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            // setShifting belongs to a restricted API, which is why the method carries
            // SuppressLint.
            item.setShifting(false);

            // set once again checked value, so view will be updated
            item.setChecked(item.getItemData().isChecked());
        }
    }

}
