/*
 * Opens PictureSeeActivity with an intent carrying three image URLs and the second of them as the
 * current one. It checks that the pager starts on index 1 with one dot per picture, that it can
 * move to page 2, and that a tap on a page finishes the activity.
 */
package cn.landanor.mobile.views.picturesee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The picture viewer as the share and grass-detail screens open it. */
@RunWith(RobolectricTestRunner.class)
public class PictureSeeActivityTest {

    @Test
    public void opensOnTheTappedPictureWithOneDotEachAndClosesOnATap() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://img.example/1.jpg", "http://img.example/2.jpg", "http://img.example/3.jpg"));
        // The current picture is passed by its URL, not by index; opening on page 1 means the
        // activity found it in the list.
        Intent intent = new Intent().putExtra("currentImageUrl", urls.get(1)).putStringArrayListExtra("imageUrlList", urls);
        PictureSeeActivity activity = Robolectric.buildActivity(PictureSeeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vp_show_origin_pic);
        ViewGroup dots = activity.findViewById(R.id.dot_show_origin_pic);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        // No original rectangle was given (width and height 0), so the zoom-out ends at once.
        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
