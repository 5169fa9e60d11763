/*
 * Shows a full-screen two-level category picker over an Activity, with first-level classes in one
 * list and the chosen class's children in the second. The constructor inflates the layout,
 * configures the window and starts the dimming, finds the views, and then wires the close button.
 * That order is needed because the button is looked up in initView. setSuperClassify must then
 * supply the data and preselects the first class; later choices come from MoreAdapter through
 * onMoreSelected and refresh the second list. The Activity window fades to 0.3 alpha on
 * construction and back to 1.0 on dismiss.
 */
package cn.landanor.mobile.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.ui.home.adapter.MoreAdapter;
import cn.landanor.mobile.ui.home.adapter.MoreBClassAdapter;

import java.util.List;

public class MorePopwindow extends PopupWindow implements View.OnClickListener, MoreAdapter.MoreListener {

    private View mContentView;
    RecyclerView rvFirstCategory;
    RecyclerView rvSecondCategory;
    ImageButton ibDismiss;
    private Context context;
    private MoreAdapter moreAdapter;
    private MoreBClassAdapter moreBClassAdapter;


    public MorePopwindow(final Activity context) {
        super(context);
        this.context = context;
        mContentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_more, null);
        setContentView(mContentView);
        init(context);
        initView();
        // initEvent uses the ibDismiss found by initView, so these two calls cannot swap.
        initEvent();
    }

    private void init(final Activity context) {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.dialogstyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fading begins here at construction time, and only the dismiss listener below reverses
        // it.
        backgroundAlpha(context, 1.0f, 0.3f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 0.3f, 1.0f);
            }
        });
    }

    private void initView() {
        rvFirstCategory = (RecyclerView) mContentView.findViewById(R.id.rv_first_category);
        rvSecondCategory = (RecyclerView) mContentView.findViewById(R.id.rv_second_category);
        rvFirstCategory.setLayoutManager(new LinearLayoutManager(context));
        rvSecondCategory.setLayoutManager(new LinearLayoutManager(context));
        ibDismiss = (ImageButton) mContentView.findViewById(R.id.ib_dismiss);
    }

    private void initEvent() {
        ibDismiss.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so in practice no other view
        // reaches here.
        if (v.getId() == R.id.ib_dismiss) {
            dismiss();
        }
    }

    public void setSuperClassify(List<ClassA> classAList) {
        // The list must hold at least one class, since the first entry is read without a size
        // check; it is marked selected before MoreAdapter receives the list.
        classAList.get(0).setSelect(true);
        moreAdapter = new MoreAdapter(context, classAList, this);
        rvFirstCategory.setAdapter(moreAdapter);
        // The second list opens on the first class's children and id, matching the preselected
        // entry.
        moreBClassAdapter = new MoreBClassAdapter(context, classAList.get(0).getData(), classAList.get(0).getCid());
        rvSecondCategory.setAdapter(moreBClassAdapter);
    }

    /**
     * 设置添加屏幕的背景透明度
     * start、num                  屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(Activity context, float start, float num) {
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置渐变增强动画效果
        ValueAnimator anim = ValueAnimator.ofFloat(start, num);
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = (float) valueAnimator.getAnimatedValue();
                // Each frame writes the animated value into the Activity window's alpha, not into
                // the dim amount.
                lp.alpha = f;
                context.getWindow().setAttributes(lp);
            }
        });
        anim.start();
    }

    @Override
    public void onMoreSelected(ClassA classA) {
        // When called from MoreAdapter, moreBClassAdapter already exists, because both adapters
        // are created together in setSuperClassify.
        moreBClassAdapter.updateData(classA.getData(), classA.getCid());
    }
}
