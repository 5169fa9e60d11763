// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (not served by any registry): the android:text adapter, which skips a rewrite when the
// text is unchanged so the cursor and spans of the view stay.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The library class also holds TextView's other adapters; this stub keeps only setText.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : sameContents(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameContents(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return false;
        }
        if (a == null) {
            return true;
        }
        return a.toString().contentEquals(b);
    }
}
