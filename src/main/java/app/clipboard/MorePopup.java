/*
 * Full-screen, two-level category picker: one list shows the ClassA items, and the other shows the
 * data of whichever item is selected. Like the invite popup, it fades the host Activity's window
 * to 0.3 alpha on creation and back to 1.0 on dismiss. The constructor inflates and wires the
 * views. The caller then supplies data through showCategories, and MoreAdapter reports taps
 * through onMoreSelected, which swaps the second list's data in place. The dismiss button closes
 * it through onClick.
 */
package app.clipboard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.ui.home.adapter.MoreAdapter;
import cn.landanor.mobile.ui.home.adapter.MoreBClassAdapter;

import java.util.List;

/**
 * 描    述：更多类目
 */
public class MorePopup extends PopupWindow implements View.OnClickListener, MoreAdapter.MoreListener {

    private Context context;
    private View rootView;
    public ImageButton dismissButton;
    public RecyclerView firstCategoryList;
    public RecyclerView secondCategoryList;
    /**
     * Both adapters stay null until showCategories creates them.
     */
    private MoreAdapter moreAdapter;
    private MoreBClassAdapter secondAdapter;

    public MorePopup(final Activity context) {
        super(context);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_more, null);
        setContentView(rootView);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.dialogstyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置背景变暗
        fadeWindow(context, 1.0F, 0.3f);

        //设置背景恢复原样
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeWindow(context, 0.3f, 1.0F);
            }
        });


        // initViews must run before bindListeners, because bindListeners uses dismissButton, which
        // is only looked up in initViews.
        initViews();
        bindListeners();
    }


    /**
     * 背景不透明度渐变
     *
     * @param t0 起始不透明度
     * @param t1 结束不透明度
     */
    private void fadeWindow(final Activity context, float t0, float t1) {

        //设置背景变暗
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The animator runs t0 to t1 over 300 ms and reapplies the shared params each frame.
        // Opening passes 1.0 to 0.3, and dismissing passes the reverse.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(t0, t1);
        // 背景颜色不透明度由t0变到t1
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                params.alpha = f;
                //设置背景颜色不透明度
                context.getWindow().setAttributes(params);
            }
        });
        valueAnimator.start();

    }

    private void bindListeners() {
        dismissButton.setOnClickListener(this);
    }

    private void initViews() {
        firstCategoryList = (RecyclerView) rootView.findViewById(R.id.rv_first_category);
        secondCategoryList = (RecyclerView) rootView.findViewById(R.id.rv_second_category);
        // Each RecyclerView needs a layout manager before it can lay out the adapters set later in
        // showCategories.
        firstCategoryList.setLayoutManager(new LinearLayoutManager(context));
        secondCategoryList.setLayoutManager(new LinearLayoutManager(context));
        dismissButton = (ImageButton) rootView.findViewById(R.id.ib_dismiss);
    }

    /**
     * classes must be non-empty, because get(0) throws IndexOutOfBoundsException on an empty list.
     * The first item is marked selected, and its data and cid seed the second adapter, so both
     * lists start on the same category.
     */
    public void showCategories(List<ClassA> classes) {
        // 默认选择第一个数据
        classes.get(0).setSelect(true);
        // 设置一级列表数据
        moreAdapter = new MoreAdapter(context, classes, this);
        firstCategoryList.setAdapter(moreAdapter);
        // 设置二级列表数据
        secondAdapter = new MoreBClassAdapter(context, classes.get(0).getData(), classes.get(0).getCid());
        secondCategoryList.setAdapter(secondAdapter);
    }


    /**
     * This callback relies on showCategories having run first, since it updates secondAdapter
     * rather than creating a new adapter.
     */
    @Override
    public void onMoreSelected(ClassA classA) {
        // 显示选中类目下的数据
        secondAdapter.updateData(classA.getData(), classA.getCid());
    }

    @Override
    public void onClick(View v) {
        // Only ib_dismiss is handled; clicks from any other view id fall through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.ib_dismiss:
                dismiss();
                break;
        }
    }
}
