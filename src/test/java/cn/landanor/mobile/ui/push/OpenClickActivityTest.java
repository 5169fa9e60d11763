/*
 * Simulates clicks on push notifications by passing the message JSON in "JMessageExtra", as JPush
 * delivers it, and checks where OpenClickActivity sends the user. The "type" in n_extras chooses
 * the screen. Type 2 opens the team screen and finishes the click screen, and an unknown type
 * falls back to the main frame at index 1. Type 0 follows the jumpLink in "data", whose query
 * names the page and its parameters. With no message at all, nothing is started.
 */
package cn.landanor.mobile.ui.push;

import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;

import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push notification's click, delivered as JPush delivers it: the message JSON in "JMessageExtra". */
@RunWith(RobolectricTestRunner.class)
public class OpenClickActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    /**
     * The given extras text is spliced into the message unescaped, so it must itself be valid
     * JSON.
     */
    private static Intent push(String extras) {
        return new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"8\",\"rom_type\":0,\"n_title\":\"团队\","
                + "\"n_content\":\"新成员加入\",\"n_extras\":" + extras + "}");
    }

    @Test
    public void theMessageTypeChoosesTheScreenAndTheClickCloses() {
        OpenClickActivity team = start(OpenClickActivity.class, push("{\"type\":\"2\"}"));
        assertEquals(MyTeamActivity.class.getName(), next(team).getComponent().getClassName());
        assertTrue(team.isFinishing());

        OpenClickActivity other = start(OpenClickActivity.class, push("{\"type\":\"99\"}"));
        Intent frame = next(other);
        assertEquals(TotalPageFrameActivity.class.getName(), frame.getComponent().getClassName());
        // The default 0 differs from the expected 1, so a missing index extra fails the check.
        assertEquals(1, frame.getIntExtra("index", 0));
    }

    @Test
    public void aLinkMessageOpensThePageItNames() {
        // The link's first query word selects the page, and its id becomes the "feedbackId" extra
        // checked below.
        OpenClickActivity reply = start(OpenClickActivity.class,
                push("{\"type\":\"0\",\"data\":{\"jumpLink\":\"baoxs://?feedback&id=3\"}}"));
        Intent detail = next(reply);
        assertEquals(FeedbackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("feedbackId"));

        OpenClickActivity search = start(OpenClickActivity.class,
                push("{\"type\":\"0\",\"data\":{\"jumpLink\":\"baoxs://?search&type=pdd\"}}"));
        assertEquals(ProductListActivity.class.getName(), next(search).getComponent().getClassName());
    }

    @Test
    public void aClickWithoutAMessageOpensNothing() {
        OpenClickActivity nothing = start(OpenClickActivity.class, new Intent());
        // next returns null when no activity was started.
        assertNull(next(nothing));
    }
}
