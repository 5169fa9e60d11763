/*
 * Forces a BottomNavigationView to label every item and stop shifting. It takes the menu view from
 * the first child and sets labeled visibility. It then walks each item view, turning shifting off
 * and re-applying its checked state.
 */
package app.ui.compat;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Removes shifting: every item keeps its label.
 */
public class BottomNavigationHelper {

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void disableShiftMode(BottomNavigationView navView) {
        // Assumes child 0 is the BottomNavigationMenuView; any other view type there makes this
        // cast throw ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setShifting(false);
            // Re-applies the checked flag from each item's own menu data after shifting is turned
            // off.
            item.setChecked(item.getItemData().isChecked());
        }
    }
}
