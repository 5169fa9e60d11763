/*
 * Checks the share screen started with an itemId extra. A known item shows its title, a share text
 * ending in the item's command, an amount and three pictures, and the copy button puts title and
 * text on the clipboard. Saving needs write permission and goes through a popup, while sharing
 * with no picture chosen is refused. An unknown item hides the whole content.
 */
package cn.landanor.mobile.ui.commodity;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityShareBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The share screen as the short-video screen and the app links open it (an itemId). */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Binding of the screen that open() starts before each test, so no test sees another's
     * selection.
     */
    private ActivityShareBinding b;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void open() {
        FrameTesting.signIn("10001", "13800138000");
        ShareActivity share = start(ShareActivity.class, new Intent().putExtra("itemId", "600002"));
        b = field(share, "binding");
    }

    @Test
    public void theShareTextAndPicturesAreShownAndTheTextIsCopied() {
        assertEquals("羽绒服女中长款加厚", b.tvTklTitle.getText().toString());
        // The share text ends with the item's command wrapped in ￥ signs.
        assertTrue(b.tvTklShare.getText().toString().endsWith("￥LD600002￥"));
        assertEquals("0.87", b.tvFanliMoney.getText().toString());
        // Three pictures are listed for this item.
        assertEquals(3, b.rvPicture.getAdapter().getItemCount());

        b.tvCopyWriting.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the title, a newline and the share text into one clip, then shows
        // the success toast.
        assertEquals(b.tvTklTitle.getText() + "\n" + b.tvTklShare.getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制文案成功", toast());
    }

    @Test
    public void theChosenPicturesAreSaved() {
        // Write permission is granted before the save so the save path does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.tvOnekeyShare.performClick();
        // The one-key share opens a popup window, whose save_layout saves the chosen pictures. The
        // success toast is read after settle.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.save_layout).performClick();
        settle();
        assertEquals("图片保存成功", toast());
    }

    @Test
    public void sharingWithNoPictureChosenIsRefused() {
        b.imgSelect.performClick();
        // One tap on imgSelect brings the chosen count to zero.
        assertEquals("已选0张", b.tvCount.getText().toString());

        b.tvOnekeyShare.performClick();
        // With no picture chosen, the share is refused by toast before any popup.
        assertEquals("未选中图片", toast());
    }

    @Test
    public void anItemWithoutShareContentHidesTheScreen() {
        ShareActivity share = start(ShareActivity.class, new Intent().putExtra("itemId", "999999"));
        ActivityShareBinding unknown = field(share, "binding");
        // An item with no share content hides the whole nsvShare scroll view.
        assertEquals(View.GONE, unknown.nsvShare.getVisibility());
    }
}
