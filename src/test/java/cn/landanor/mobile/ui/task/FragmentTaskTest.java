package cn.landanor.mobile.ui.task;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentTaskBinding;
import cn.landanor.mobile.ui.belribex.CoinsTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The older task tab, hosted as the main frame hosted it: the gold and the task modules. */
@RunWith(RobolectricTestRunner.class)
public class FragmentTaskTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theGoldAndTheTaskModulesShow() {
        CoinsTesting.reset();
        FragmentTask tab = new FragmentTask();
        host(tab);
        FragmentTaskBinding binding = field(tab, "binding");
        assertEquals("1200", binding.taskTvGoldIncome.getText().toString());
        assertEquals(2, binding.fatherLayout.getChildCount());
        View newUser = binding.fatherLayout.getChildAt(0);
        assertEquals("新人任务", ((TextView) newUser.findViewById(R.id.tv_type)).getText().toString());
        assertNotNull(CoinsTesting.withText(newUser, "绑定手机号"));
    }
}
