/*
 * Shows five guide pages as tabs in a ViewPager, with one WebTabFragment per tab. Titles and URLs
 * live in parallel lists matched by index. initView fills urls before creating the adapter,
 * because getItem reads urls by position. getCount uses titles.length, so both lists must stay the
 * same length.
 */
package cn.landanor.mobile.ui.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWebTabBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WebTabActivity extends BaseActivity {

     private ActivityWebTabBinding binding;

     private WebTabPagerAdapter pagerAdapter;
     private WebTabFragment currentFragment;

     private List<String> urls = new ArrayList<>();
     private String[] titles = new String[]{"淘宝", "京东", "唯品会", "苏宁", "微信"};
     @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          StatusBarUtil.StatusBarLightMode(this, 3);
          StatusBarUtil.setStatusBarColor(this, R.color.white);
          binding = DataBindingUtil.setContentView(this, R.layout.activity_web_tab);
          // The title bar starts empty; the tab strip shows the page names.
          setBlackTitleBar("",true);
          initView();
     }

     private void initView() {
          // Clearing first keeps the list at five entries if initView runs again.
          urls.clear();
          urls.add("http://www.guide.example/app-xsjc/xsjc_tb.html");
          urls.add("http://www.guide.example/app-xsjc/xsjc_jd.html");
          urls.add("http://www.guide.example/app-xsjc/xsjc_vip.html");
          urls.add("http://www.guide.example/app-xsjc/xsjc_sn.html");
          urls.add("http://www.guide.example/app-xsjc/xsjc_wx.html");

          pagerAdapter = new WebTabPagerAdapter(getSupportFragmentManager());
          binding.webTabViewPager.setAdapter(pagerAdapter);
          binding.tabLayout.setViewPager(binding.webTabViewPager, titles);
     }

     /**
      * No injection is needed, since this activity has no presenter.
      */
     @Override
     public void setupActivityComponent(AppComponent appComponent) {

     }



     public class WebTabPagerAdapter extends FragmentPagerAdapter {

          public WebTabPagerAdapter(FragmentManager fm) {
               super(fm);
          }

          @Override
          public int getCount() {
               return titles.length;
          }

          @Override
          public Fragment getItem(int position) {
               // currentFragment holds whichever page the adapter built last. FragmentPagerAdapter
               // also builds neighbouring pages ahead of display, so this need not be the visible
               // tab.
               currentFragment = new WebTabFragment(urls.get(position));
               return currentFragment;
          }

          @Override
          public CharSequence getPageTitle(int position) {
               return titles[position];
          }
     }


}
