/*
 * Pages a ViewPager across up to three commodity lists. The constructor counts each non-null list
 * and records its scene code in scenes, so Count equals scenes.size() and page n maps to the nth
 * non-null list. Each page inflates a grid and gives it a LimitedTimeQiangGouAdapter in
 * differentiate mode, so cell clicks open the time-purchase page.
 */
package cn.landanor.mobile.ui.home.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.timepurchase.LimitedTimeCommodity;
import cn.landanor.mobile.views.fill.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    /**
     * Number of non-null lists passed in, from 0 to 3.
     */
    private int Count = 0;
    private List<LimitedTimeCommodity> stageScene;
    private List<LimitedTimeCommodity> currentScene;
    private List<LimitedTimeCommodity> endScene;
    /**
     * Scene codes in page order. For example, with stageScene null and the other two lists given,
     * scenes is [1, 2] and page 0 shows currentScene.
     */
    private final List<Integer> scenes = new ArrayList<>();

    public UltraPagerAdapter(List<LimitedTimeCommodity> stageScene, List<LimitedTimeCommodity> currentScene, List<LimitedTimeCommodity> endScene) {
        this.stageScene = stageScene;
        if (stageScene == null) {
            // A null list is replaced by an empty one but is not counted, so it gets no page.
            this.stageScene = new ArrayList<>();
        } else {
            Count++;
            scenes.add(0);
        }

        this.currentScene = currentScene;
        if (currentScene == null) {
            this.currentScene = new ArrayList<>();
        } else {
            Count++;
            scenes.add(1);
        }

        this.endScene = endScene;
        if (endScene == null) {
            this.endScene = new ArrayList<>();
        } else {
            Count++;
            scenes.add(2);
        }

    }

    @Override
    public int getCount() {
        return Count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout convertView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.hoem_good_grid, null);
        MyGridView gv = (MyGridView) convertView.findViewById(R.id.gv_picture_grid);
        // Pages map in order to the non-null lists: scene 0 is stageScene, 1 is currentScene and 2 is endScene.
        int scene = scenes.get(position);
        if (scene == 0) {
            gv.setAdapter(new LimitedTimeQiangGouAdapter(container.getContext(), stageScene, true));
        } else if (scene == 1) {
            gv.setAdapter(new LimitedTimeQiangGouAdapter(container.getContext(), currentScene, true));
        } else if (scene == 2) {
            gv.setAdapter(new LimitedTimeQiangGouAdapter(container.getContext(), endScene, true));
        }

        // The inflated view is added to the container and returned as the page key;
        // isViewFromObject compares it by identity, and destroyItem removes it.
        container.addView(convertView);
        return convertView;//返回该view对象，作为key
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);//删除页卡
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
