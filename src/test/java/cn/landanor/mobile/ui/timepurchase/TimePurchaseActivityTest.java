/*
 * Checks the flash sale screen under Robolectric against the local test backend, signed in as a
 * fixed user with a known phone. The time-slot list above drives the goods list below. Clicking
 * the last slot reloads the goods for an upcoming sale, whose first good offers a reservation.
 * Reserving goes through a booking popup, sends the user's phone to the backend, and marks the row
 * as reserved. A second test builds the goods adapter alone to check its footer accounting.
 */
package cn.landanor.mobile.ui.timepurchase;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTimePurchaseBinding;
import cn.landanor.mobile.model.timepurchase.LimePanic;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.belribex.CoinsTesting;
import cn.landanor.mobile.ui.timepurchase.adapter.TimePurchaseDataAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** The flash sale, opened from the home page's limited-time block. */
@RunWith(RobolectricTestRunner.class)
public class TimePurchaseActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        // Coin data is reset and the user signed in before each test. The reservation then carries
        // this phone number, which is checked against the backend's kept records.
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    @Test
    public void aComingSaleIsReservedForTheUsersPhone() {
        TimePurchaseActivity screen = start(TimePurchaseActivity.class, new Intent());
        ActivityTimePurchaseBinding b = field(screen, "binding");
        RecyclerView slots = b.rvTome;
        // The last slot is taken as an upcoming sale, the case where goods can be reserved rather
        // than bought.
        int last = slots.getAdapter().getItemCount() - 1;
        // The slot list is scrolled and settled first, because findViewHolderForAdapterPosition
        // returns null for a position with no bound view.
        slots.scrollToPosition(last);
        settle();

        slots.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.time_layou).performClick();
        settle();
        View goods = b.rvData.findViewHolderForAdapterPosition(0).itemView;
        // The saving label is built from the good's prices by the adapter. The exact text pins
        // that formatting.
        assertEquals("立省89.1元", ((android.widget.TextView) goods.findViewById(R.id.lime_province)).getText().toString());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.liem_img_YuYue).getVisibility());

        goods.findViewById(R.id.liem_img_YuYue).performClick();
        // The reserve click opens the popup held in the screen's bookingSuccessPopwindow field.
        // Its note view confirms the booking.
        PopupWindow booking = field(screen, "bookingSuccessPopwindow");
        booking.getContentView().findViewById(R.id.booking_tv_note).performClick();
        settle();

        assertEquals("预约成功，开抢前3分钟提醒你", toast());
        // The backend keeps each reservation as a map. The first one must carry the signed-in
        // user's phone under phoneNumber.
        assertEquals("13800138000", Backend.start().kept("coins.reservations").get(0).get("phoneNumber"));
        View reserved = b.rvData.findViewHolderForAdapterPosition(0).itemView;
        // After the booking the goods list is rebound, so the row is read again to see its
        // reserved label.
        assertEquals(View.VISIBLE, reserved.findViewById(R.id.tv_tiem_preabout).getVisibility());
    }

    @Test
    public void whileTheLoadingFooterShowsTheLastGoodIsStillARow() {
        TimePurchaseActivity screen = start(TimePurchaseActivity.class, new Intent());
        // Five copies of one blank LimePanic are enough, because only the item count and view
        // types are checked, not any bound content.
        TimePurchaseDataAdapter goods = new TimePurchaseDataAdapter(screen, new ArrayList<>(Collections.nCopies(5, new LimePanic())), screen);
        // Five goods plus one loading footer give 6.
        assertEquals(6, goods.getItemCount());
        // Position 4 is the last good. It must still be an item row, since the footer takes
        // position 5.
        assertEquals(TimePurchaseDataAdapter.TYPE_ITEM, goods.getItemViewType(4));
    }
}
