/*
 * Hosts two tabs of friends, activated and pending, each a GoodFriendFragment inside a ViewPager
 * tied to a tab strip. The starting tab comes from the intent's index extra, and the tab titles
 * array drives the page count, preloading and labels. Two buttons open the invitation page through
 * JumpUtils and a help page in UniversaWebActivity.
 */
package cn.landanor.mobile.ui.personal.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityGoodFriendBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

/*
* 我的好友
* */
public class GoodFriendActivity extends BaseActivity {
    /**
     * The page to open first, read from the int extra index, with 0 as the default.
     */
    private int initialTab = 0;
    private final String[] tabTitles = {"已激活好友", "待激活好友"};
    private ActivityGoodFriendBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_friend);
        setBlackTitleBar("我的好友", true);
        initialTab = getIntent().getIntExtra("index", 0);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void initView() {
        binding.vpMyGroupon.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the tab count keeps both fragments loaded while switching tabs.
        binding.vpMyGroupon.setOffscreenPageLimit(tabTitles.length);
        binding.stlMyGroupon.setViewPager(binding.vpMyGroupon, tabTitles);
        // Set after the adapter is attached, since the pager has no pages before that.
        binding.vpMyGroupon.setCurrentItem(initialTab);

        binding.tvContinueInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invitation URL through JumpUtils, passing 0 and "1" as its extra
                // arguments and using the context from the static helper below.
                JumpUtils.setJump(getActivityContext(GoodFriendActivity.this), Constants.invitationUrl, 0, "1");
            }
        });
        binding.ivMyGrouponExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodFriendActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.app.example/app-h5-240/kf.html");
                GoodFriendActivity.this.startActivity(intent);
            }
        });
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to type 12 and position 1 to type 21, the two values
            // GoodFriendFragment checks; any other position would give 0.
            int type;
            switch (position) {
                case 1: {
                    type = 21;
                    break;
                }
                case 0: {
                    type = 12;
                    break;
                }
                default: {
                    type = 0;
                    break;
                }
            }
            return GoodFriendFragment.newInstance(type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    /**
     * Static helper that returns the context field inherited from BaseActivity; the invitation
     * click listener uses it for the jump.
     */
    public static Context getActivityContext(GoodFriendActivity goodFriendActivity) {
        return goodFriendActivity.context;
    }

    /**
     * Returns the title array itself, not a copy.
     */
    public static String[] getTabTitles(GoodFriendActivity goodFriendActivity) {
        return goodFriendActivity.tabTitles;
    }
}
