/*
 * Hosts a TikTokFragment in the parent_list container, with the argument "needBack" set to true,
 * under a light, transparent status bar.
 */
package cn.landanor.mobile.ui.tiktok;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.utils.StatusBarUtil;

public class TikTokListActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok_list);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        // On recreation the FragmentManager restores the fragment added earlier, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentTikTokManager = getSupportFragmentManager();
        FragmentTransaction tikTokTransaction = fragmentTikTokManager.beginTransaction();
        Fragment tikTokFragment = new TikTokFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("needBack", true);
        tikTokFragment.setArguments(bundle);
        tikTokTransaction.add(R.id.parent_list, tikTokFragment);
        tikTokTransaction.commit();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
