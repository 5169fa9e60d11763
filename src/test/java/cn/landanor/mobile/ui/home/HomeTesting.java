/*
 * Helpers shared by the home-tab tests. They host a fragment in a bare activity, force a
 * RecyclerView to lay out so a row's view exists, fire a SmartRefreshLayout's load-more listener
 * directly, and sign the shared session out. The helpers that start work call settle(), so the
 * results are in place when they return.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import cn.landanor.mobile.model.MerchantSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support for the home tab's screens. */
public final class HomeTesting {
    private HomeTesting() {
    }

    /**
     * Hosts a home-tab fragment started and shown but not resumed: FragmentHome's onResume hands a
     * touch listener to the main frame, which no test starts.
     */
    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity frame = Robolectric.buildActivity(FragmentActivity.class).create().start().visible().get();
        // commitNow adds the fragment synchronously, so its views exist before settle runs the
        // pending work.
        frame.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return frame;
    }

    /** Lays a list out on a tall screen and gives the row at that position. */
    public static View row(RecyclerView list, int position) {
        // Robolectric does no layout by itself, so the list is measured and laid out by hand. The
        // 20000 px height lets rows far down the list be laid out; findViewByPosition returns null
        // for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** What a pull-up past the end does: the layout's load-more listener runs, and the answer is awaited. */
    public static void loadMore(SmartRefreshLayout layout) {
        // The listener is read from the layout's private field by name, which skips the pull
        // gesture entirely.
        OnLoadMoreListener listener = field(layout, "loadMoreListener");
        listener.onLoadMore(layout);
        settle();
    }

    /** Logs the session user out (the session outlives a test's application). */
    public static void signOut() {
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setIsLogin(false);
    }
}
