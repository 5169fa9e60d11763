/*
 * Starts the points exchange screen and checks its title bar. It then reads row 0 of the list as
 * the points head, showing 500 points, and row 1 as the first good to exchange.
 */
package cn.landanor.mobile.ui.home.recommend;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityIntegralEchangeBinding;
import cn.landanor.mobile.ui.home.HomeTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The points exchange: the points held at the head, the goods to exchange below it. */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void thePointsAndTheGoodsShow() {
        IntegralExchangeActivity exchange = start(IntegralExchangeActivity.class, new Intent());
        // The title is found by id on the whole screen, not through the binding.
        assertEquals("积分兑换", ((TextView) exchange.findViewById(R.id.title_bar_title)).getText().toString());
        ActivityIntegralEchangeBinding binding = field(exchange, "binding");
        TextView points = HomeTesting.row(binding.rvIntegralEchange, 0).findViewById(R.id.tv_Mine_integration);
        // The points head shows the label and the number together, so the whole text is compared.
        assertEquals("我的积分:500", points.getText().toString());
        TextView goods = HomeTesting.row(binding.rvIntegralEchange, 1).findViewById(R.id.tv_home_title);
        // trim drops any spaces around the title, so only the title words are compared.
        assertEquals("保温杯316不锈钢大容量", goods.getText().toString().trim());
    }
}
