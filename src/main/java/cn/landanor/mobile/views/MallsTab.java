/*
 * Builds a row of equal-width text tabs with an underline bar beneath the selected tab. The titles
 * array drives init, which creates one TextView per title with generated ids (tabIds by index,
 * tabIdMap by text), selects the first tab, adds lineView, and then setCSet chains the tabs
 * horizontally. setTitles parses a JSON list of type codes, turns each known code into a display
 * title after a fixed first title, clears all children and runs init again. Taps and setCurrent
 * both go through selectTab and setViewLinePosition. Only taps notify the listener, choosing the
 * callback by the tab's text. The row is hidden while there is a single title.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallsTab extends ConstraintLayout {
    private OnMallsTabClickListener clickListener;
    /**
     * Gates tap handling only; setCurrent ignores this flag.
     */
    private boolean itemClickEnable = true;
    /**
     * A single default title, so init hides the row until setTitles supplies more.
     */
    private String[] titles = new String[]{
            "淘宝"
    };

    public MallsTab(Context context) {
        this(context, null);
    }
    public MallsTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallsTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // The tabs are still built when the row is hidden, so setCurrent and the id maps keep
        // working.
        if (titles.length <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        selectedColor = getResources().getColor(R.color.color_ff4d3a);
        normalColor = getResources().getColor(R.color.color_33);

        int size = titles.length;
        // All ids are generated before any tab is built so that setCSet can link each tab to its
        // neighbours. If a title repeats, tabIdMap keeps only the id of its last tab.
        tabIds = new SparseIntArray(size);
        tabIdMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            tabIds.append(i, generateViewId());
        }

        // create tab
        for (int i = 0; i < size; i++) {
            tabIdMap.put(titles[i], tabIds.get(i));
            ConstraintSet cSet = new ConstraintSet();
            cSet.clone(this);

            final TextView tab = new TextView(getContext());
            tab.setId(tabIds.get(i));
            tab.setText(titles[i]);
            tab.setTextColor(normalColor);
            tab.setSelected(false);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_14));
            tab.setGravity(Gravity.CENTER);
            // Width 0 lets the chain weights set in setCSet divide the row's width among the tabs.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
            int padding = (int) getResources().getDimension(R.dimen.size_8);
            tab.setPadding(0, padding, 0, padding);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while disabled or on the tab that is already selected, so
                    // tapping again does not fire the listener a second time.
                    if (!itemClickEnable) {
                        return;
                    }

                    if (v.isSelected()) {
                        return;
                    }

                    selectTab(v);
                    setViewLinePosition(v.getId());

                    if (clickListener != null) {
                        // The callback is chosen by the tab's displayed text; text that matches no
                        // branch calls nothing.
                        String text = tab.getText().toString();

                        if("淘宝".equals(text)){
                            clickListener.onTaobaoClick();
                        }else if("拼多多".equals(text)){
                            clickListener.onPddClick();
                        }else if("京东".equals(text)){
                            clickListener.onJdClick();
                        }else if("唯品会".equals(text)){
                            clickListener.onVipClick();
                        }else if("苏宁".equals(text)){
                            clickListener.onSuningClick();
                        }else if("抖音".equals(text)){
                            clickListener.onDouyinClick();
                        }

                    }
                }
            });

            cSet.applyTo(this);
            addView(tab);
        }

        // 默认选中第一个tab
        TextView childAt = (TextView) findViewById(tabIds.get(0));
        childAt.setTextColor(selectedColor);
        childAt.setSelected(true);

        // add view line
        lineView = new View(getContext());
        lineView.setId(generateViewId());
        lineView.setBackgroundColor(selectedColor);
        int width = (int) getResources().getDimension(R.dimen.size_30);
        int height = (int) getResources().getDimension(R.dimen.size_2);

        // The bar has a fixed size. It is centred under a tab because setViewLinePosition ties
        // both its start and its end to that tab.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
        lineView.setLayoutParams(lp);
        addView(lineView);

        // Chaining has to wait until every tab has been added, because each constraint refers to
        // sibling ids.
        setCSet(tabIds);
    }

    /**
     * 设置tab的权重
     */
    private void setCSet(SparseIntArray ids) {
        // Builds a horizontal chain: each tab's start links to the previous tab's end (or the
        // parent for the first), and its end links to the next tab's start (or the parent for the
        // last). For three tabs, A runs from the parent to B, B from A to C, and C from B to the
        // parent. A single tab is tied to the parent at both ends.
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            ConstraintSet cSet = new ConstraintSet();
            cSet.clone(this);

            int id = ids.get(i);
            // 权重相等
            cSet.setHorizontalWeight(id, 1);
            if (i == 0) {
                cSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                if (size == 1) {
                    cSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                } else {
                    int nextId = ids.get(i + 1);
                    cSet.connect(id, ConstraintSet.END, nextId, ConstraintSet.START);
                }
            } else if (i == size - 1) { // last one
                int prevId = ids.get(i - 1);
                cSet.connect(id, ConstraintSet.START, prevId, ConstraintSet.END);
                cSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            } else { // between 0 and last one
                int prevId = ids.get(i - 1);
                int nextId = ids.get(i + 1);

                cSet.connect(id, ConstraintSet.START, prevId, ConstraintSet.END);
                cSet.connect(id, ConstraintSet.END, nextId, ConstraintSet.START);
            }

            // Each pass clones the current constraints before applying, so links made in earlier
            // passes are kept.
            cSet.applyTo(this);
        }

        // The underline starts under the first tab, which init also marks as selected.
        setViewLinePosition(ids.get(0));
    }

    /**
     * Every tab is reset to normal before v is marked, so exactly one tab shows the selected
     * colour. v is looked up again by its id.
     */
    private void selectTab(View v) {
        // unselect all
        for (int i = 0; i < tabIds.size(); i++) {
            TextView childAt = (TextView) findViewById(tabIds.get(i));
            childAt.setSelected(false);
            childAt.setTextColor(normalColor);
        }

        TextView tv = (TextView) findViewById(v.getId());
        tv.setTextColor(selectedColor);
        // select one
        tv.setSelected(true);
    }

    private SparseIntArray tabIds;
    private Map<String,Integer> tabIdMap;
    private View lineView;
    private int selectedColor;
    private int normalColor;

    /**
     * 设置小横线的位置，相对于id对应的控件
     */
    private void setViewLinePosition(int id) {
        ConstraintSet cSet = new ConstraintSet();
        cSet.clone(this);

        // Sits directly below the tab. Binding both its start and its end to the tab centres the
        // fixed-width bar beneath it.
        cSet.connect(lineView.getId(), ConstraintSet.TOP, id, ConstraintSet.BOTTOM);
        cSet.connect(lineView.getId(), ConstraintSet.START, id, ConstraintSet.START);
        cSet.connect(lineView.getId(), ConstraintSet.END, id, ConstraintSet.END);

        cSet.applyTo(this);
    }

    public void setTitles(String platformCopyTitle) {
        // An empty value rebuilds the row from the current titles unchanged.
        if (TextUtils.isEmpty(platformCopyTitle)) {
            this.removeAllViews();
            this.init();
        } else {
            List<String> array = null;
            try {
                // A parse failure is logged and treated as an empty list.
                array = JSON.parseObject(platformCopyTitle, new TypeReference<List<String>>() {
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (array == null) {
                array = new ArrayList<>();
            }

            // The inserted first title matches no type code in the loop, so it adds nothing; the
            // list already starts with it. For example, ["jd","dy"] yields the fixed title, then
            // the JD title, then the DY title. Unknown codes and "tb" are dropped.
            array.add(0,"淘宝");

            List<String> list=new ArrayList<>();
            list.add("淘宝");

            for (int i=0;i<array.size();i++){
                if(MallsTitle.JD.type.equals(array.get(i))){
                    list.add("京东");
                }else if(MallsTitle.PDD.type.equals(array.get(i))){
                    list.add("拼多多");
                }else if(MallsTitle.WPH.type.equals(array.get(i))){
                    list.add("唯品会");
                }else if(MallsTitle.SN.type.equals(array.get(i))){
                    list.add("苏宁");
                }else if(MallsTitle.DY.type.equals(array.get(i))){
                    list.add("抖音");
                }
            }

            // The old tabs and bar are removed first so the rebuilt ones do not stack on them.
            // init then generates fresh ids and maps.
            this.removeAllViews();
            this.titles = list.toArray(new String[list.size()]);
            this.init();
        }
    }

    /**
     * 根据平台获取文案模板，并显示对应标题tab
     */
    public void setPlatformCopyTitle() {
        // A missing key yields an empty string, which rebuilds the row with the existing titles.
        String copyTemplate = ISharedPreferences.getInstance(getContext()).getString("platformCopyTitle", "");
        setTitles(copyTemplate);
    }

    /**
     * 根据平台获取搜索，并显示对应标题tab
     */
    public void getPlatformSearch() {
        String platformSearch = ISharedPreferences.getInstance(getContext()).getString("platformSearch", "");
        setTitles(platformSearch);
    }

    public interface OnMallsTabClickListener {
        void onTaobaoClick();

        void onPddClick();

        void onJdClick();

        void onVipClick();

        void onSuningClick();

        void onDouyinClick();
    }

    public void setOnMallsTabClickListener(OnMallsTabClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Maps the enum's type to its title and then, through tabIdMap, to a tab. It does nothing if
     * that tab is absent or already selected, and it never calls the click listener.
     */
    public void setCurrent(MallsTitle mallsTitle){
        //是否在集合中
        if(MallsTitle.TB.type.equals(mallsTitle.type)){
            if (tabIdMap.containsKey("淘宝")){
                View view=findViewById(tabIdMap.get("淘宝"));
                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }else if(MallsTitle.PDD.type.equals(mallsTitle.type)){
            if(tabIdMap.containsKey("拼多多")){
                View view=findViewById(tabIdMap.get("拼多多"));
                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }else if(MallsTitle.JD.type.equals(mallsTitle.type)){
            if(tabIdMap.containsKey("京东")){
                View view=findViewById(tabIdMap.get("京东"));
                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }else if(MallsTitle.WPH.type.equals(mallsTitle.type)){
            if(tabIdMap.containsKey("唯品会")){
                View view=findViewById(tabIdMap.get("唯品会"));
                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }else if(MallsTitle.SN.type.equals(mallsTitle.type)){
            if(tabIdMap.containsKey("苏宁")){
                View view=findViewById(tabIdMap.get("苏宁"));
                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }else if(MallsTitle.DY.type.equals(mallsTitle.type)){
            if(tabIdMap.containsKey("抖音")){
                View view=findViewById(tabIdMap.get("抖音"));

                if (view.isSelected()) {
                    return;
                }

                selectTab(view);
                setViewLinePosition(view.getId());
            }
        }
    }

    public void setItemClickEnable(boolean enable) {
        itemClickEnable = enable;
    }

    //平台　tb - 淘宝，pdd - 多多，jd - 京东，vip - 唯品会,sn - 苏宁,dy - 抖音
    public enum MallsTitle {
        /**
         * setTitles matches each type string against the entries of the parsed JSON list.
         */
        TB(0,"tb"),PDD(1,"pdd"),JD(2,"jd"),WPH(3,"vip"),SN(4,"sn"),DY(5,"dy");

        public int position;
        public String type;
        MallsTitle(int position,String type){
            this.position=position;
            this.type=type;
        }
    }
}
