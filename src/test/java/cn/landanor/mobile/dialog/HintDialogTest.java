/*
 * Drives the two confirm dialogs under Robolectric. Each test builds a bare FragmentActivity as
 * the dialog's context, shows the dialog, clicks its buttons and reads its views through the
 * fields HintDialog and SubmitDialog expose. HintDialog reports which button was pressed through
 * its OnCloseListener and shows a title only when one is set. SubmitDialog closes on its
 * acknowledge button and then calls its own no-argument listener.
 */
package cn.landanor.mobile.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The confirm dialogs of the settings, login and appeal screens. */
@RunWith(RobolectricTestRunner.class)
public class HintDialogTest {

    @Test
    public void logoutAsksAndTellsWhichButtonWasPressed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Collects each confirm flag in click order, so the assertions can check both count and
        // order: the cancel click first gives false, the confirm click second gives true.
        final List<Boolean> answers = new ArrayList<>();
        HintDialog dialog = new HintDialog(activity, R.style.dialog, "确定退出此账户？", new HintDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog d, boolean confirm) {
                answers.add(confirm);
                // The listener dismisses the dialog itself, so the isShowing check after the
                // cancel click holds whether or not HintDialog also closes on its own.
                d.dismiss();
            }
        }).setTitleText("提示");
        dialog.show();
        assertEquals("确定退出此账户？", dialog.messageText.getText().toString());
        assertEquals("提示", dialog.titleText.getText().toString());
        assertEquals(View.VISIBLE, dialog.titleText.getVisibility());

        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        // Shown again because the cancel click closed it, so the confirm click happens on an open
        // dialog as it would on a device.
        dialog.show();
        dialog.confirmButton.performClick();
        assertEquals(2, answers.size());
        assertFalse(answers.get(0));
        assertTrue(answers.get(1));
    }

    @Test
    public void withoutAListenerEitherButtonCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HintDialog dialog = new HintDialog(activity, R.style.dialog_style);
        dialog.show();
        // No title was set on this dialog, so the title view is expected to stay hidden.
        assertEquals(View.GONE, dialog.titleText.getVisibility());
        dialog.messageText.setText("您确定要消耗一次免单资格吗");
        dialog.confirmButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAppealResultClosesAndTellsTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubmitDialog dialog = new SubmitDialog(activity, R.style.dialog);
        dialog.show();
        dialog.titleTextView.setText("申诉审核中");
        // A one-element array lets the anonymous listener count calls, since a captured local must
        // be effectively final.
        final int[] closed = {0};
        // Attached after show; the assertions below expect exactly one call for the one click.
        dialog.setOnCloseListener(new SubmitDialog.OnCloseListener() {
            @Override
            public void onClick() {
                closed[0]++;
            }
        });
        // The acknowledge button is reached by id, because SubmitDialog exposes no field for it.
        dialog.findViewById(R.id.tv_submit_know).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, closed[0]);
    }
}
