/*
 * Helpers for the coins tests. reset empties every coins.* list the backend keeps, so a test does
 * not see what earlier tests posted, and withText searches a view tree for an exact label.
 */
package cn.landanor.mobile.ui.belribex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

/** Test support for the coins tab and the screens it opens. */
public final class CoinsTesting {
    private CoinsTesting() {
    }

    /** Forgets what earlier tests posted to the coins endpoints (the backend lives as long as the sandbox). */
    public static void reset() {
        // Every list a coins endpoint records into must be named here; a key left out would carry
        // entries over from earlier tests.
        for (String key : new String[]{"gold", "signIns", "finishedTasks", "push", "activity11", "newUserStart",
                "mallReds", "usedReds", "goodsExchanges", "freeTakes", "reservations", "receivedReds"}) {
            Backend.start().kept("coins." + key).clear();
        }
    }

    /** The first view under root that shows exactly this text. */
    public static View withText(View root, String text) {
        // contentEquals compares the displayed CharSequence by its characters, so styled text
        // matches when its characters are equal.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first, with children in order, so the first match in layout order is returned,
            // and null when there is none.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
