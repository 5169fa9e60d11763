package cn.landanor.mobile.ui.personal.collect;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityCollectBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Favourites (JumpUtils' favorite link): managing and deleting them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CollectActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void selectedFavouritesAreDeletedAndStayDeleted() {
        login("zhangsan@example.com", "13800138000");
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");
        assertEquals(2, binding.homeLoadData.getAdapter().getItemCount());

        binding.myGrouponExplain.performClick();
        assertEquals(View.VISIBLE, binding.deleteLayout.getVisibility());
        binding.choiceProtocol.performClick();
        assertTrue(binding.tvSelect.isEnabled());
        binding.tvSelect.performClick();
        settle();

        assertTrue(Backend.start().kept("deletedFavorites").stream().anyMatch(d -> "6001".equals(d.get("goodsId"))));
        assertEquals(0, binding.homeLoadData.getAdapter().getItemCount());
    }
}
