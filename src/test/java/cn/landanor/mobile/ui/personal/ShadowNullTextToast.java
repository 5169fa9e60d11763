/*
 * A Robolectric shadow for Toast that each personal test class lists in its @Config.
 */
package cn.landanor.mobile.ui.personal;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast.makeText throws on a null text, which Android accepts; IToast makes its
 * custom-view toasts with Toast.makeText(context, null, duration). This shadow lets them show.
 */
@Implements(Toast.class)
public class ShadowNullTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // A null text becomes "" before ShadowToast's own makeText builds the toast; any other
        // text is passed on unchanged.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
