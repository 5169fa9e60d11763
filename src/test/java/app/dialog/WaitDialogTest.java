/*
 * Checks WaitDialog's two arrangements, and that exactly one of the two rows is visible in each
 * case. With the amount "10" it fills tv_Channels and tv_Amount and shows ll_Volume. With the
 * amount "0" it fills tv_Channels1 and shows ll_no_Volume instead.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wait box shown before leaving for another platform (BaseActivity.showMessageDialog). */
@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    @Test
    public void anAmountIsShownOnlyWhenThereIsOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments are the style, the name embedded in the channel text, and the amount as a
        // string; "10" takes the branch with an amount.
        WaitDialog withCoupon = new WaitDialog(activity, R.style.dialog_style, "淘宝", "10");
        withCoupon.show();
        assertEquals("正在前往淘宝，领取", ((TextView) withCoupon.findViewById(R.id.tv_Channels)).getText().toString());
        assertEquals("10", ((TextView) withCoupon.findViewById(R.id.tv_Amount)).getText().toString());
        assertEquals(View.VISIBLE, withCoupon.findViewById(R.id.ll_Volume).getVisibility());
        assertEquals(View.GONE, withCoupon.findViewById(R.id.ll_no_Volume).getVisibility());

        // An amount of "0" takes the other branch, which writes into a different view,
        // tv_Channels1, and leaves off the trailing part of the sentence.
        WaitDialog noCoupon = new WaitDialog(activity, R.style.dialog_style, "京东", "0");
        noCoupon.show();
        assertEquals("正在前往京东", ((TextView) noCoupon.findViewById(R.id.tv_Channels1)).getText().toString());
        assertEquals(View.GONE, noCoupon.findViewById(R.id.ll_Volume).getVisibility());
        assertEquals(View.VISIBLE, noCoupon.findViewById(R.id.ll_no_Volume).getVisibility());
    }
}
