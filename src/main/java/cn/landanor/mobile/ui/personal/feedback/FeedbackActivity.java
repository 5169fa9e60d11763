/*
 * Hosts the two-page feedback screen: a tab strip bound to a pager whose first page is the
 * new-feedback form and whose second is the feedback history. The starting page comes from the
 * "index" intent extra, which onCreate reads after binding the layout and before initView applies
 * it.
 */
package cn.landanor.mobile.ui.personal.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.feedback.presenter.FeedbackPresenter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFeedbackBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity {

    @Inject
    public FeedbackPresenter presenter;

    /**
     * Tab labels; their order must match getItem, where position 0 is the form and any other
     * position is the history page, and their count sets the page count.
     */
    private final String[] titles = {"我要反馈", "历史反馈"};

    public ActivityFeedbackBinding binding;

    /**
     * Page shown first; stays 0 unless the launching intent carries an "index" extra.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    private void initData() {

    }

    private void initView() {
        binding.feedbackPager.setAdapter(new FeedbackActivity.FeedbackPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count keeps both pages' views alive while switching tabs, so
        // text typed into the form survives a visit to the history page.
        binding.feedbackPager.setOffscreenPageLimit(titles.length);
        binding.feedbackTabs.setViewPager(binding.feedbackPager, titles);
        // Runs after the adapter is set so the requested page exists; ViewPager clamps an index
        // beyond the last page to the last page.
        binding.feedbackPager.setCurrentItem(index);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        index = getIntent().getIntExtra("index", 0);
        setBlackTitleBar("意见反馈", true);

        initData();
        initView();

    }

    public class FeedbackPagerAdapter extends FragmentPagerAdapter {

        public FeedbackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return FeedbackFragment.newInstance();
            } else {
                return FeedbackHistoryFragment.newInstance();
            }

        }
    }

}
