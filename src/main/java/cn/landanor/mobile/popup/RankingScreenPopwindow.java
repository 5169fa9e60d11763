/*
 * Shows a small dropdown for picking a daily, monthly or total ranking, with the current choice
 * highlighted. The three labels share the click listener passed in, so the caller tells them apart
 * by view and handles the switch itself. rankType picks the highlighted label: its text is reset
 * and it gets the accent text colour and a light background. The other two labels get the muted
 * text colour and no background.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.MiscellaneousUtils;

public class RankingScreenPopwindow extends PopupWindow {

    private View mMenuView;
    private Context mContext;
    private TextView tv_Day;
    private TextView tv_Month;
    private TextView tv_Total;

    public RankingScreenPopwindow(Context context, String rankType, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_ranking_screen, null);
        //设置布局

        tv_Day = (TextView) mMenuView.findViewById(R.id.tv_Day);
        tv_Month = (TextView) mMenuView.findViewById(R.id.tv_Month);
        tv_Total = (TextView) mMenuView.findViewById(R.id.tv_Total);

        this.setContentView(mMenuView);
        //设置弹窗的宽度
        this.setWidth(MiscellaneousUtils.dip2px(mContext, 115));
        //设置弹窗的高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置点击外面可触摸
        this.setOutsideTouchable(true);
        //设置可以获取焦点
        this.setFocusable(true);
        //设置点击外面是否消失
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //整个布局的点击事件
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the root outside the three labels also close the dropdown.
                dismiss();
            }
        });

        tv_Day.setOnClickListener(onClickListener);
        tv_Month.setOnClickListener(onClickListener);
        tv_Total.setOnClickListener(onClickListener);

        // rankType must be non-null, since equals is called on it; any value other than
        // "totalRank", "moonRank" or "dailyRank" leaves all three labels styled as in the layout.
        if (rankType.equals("totalRank")) {
            // Only the selected label's text is rewritten; the other two keep their layout text.
            tv_Total.setText("总榜");
            tv_Total.setTextColor(Color.parseColor("#FF4D3A"));
            tv_Total.setBackgroundColor(Color.parseColor("#F7F7F7"));

            tv_Day.setTextColor(Color.parseColor("#666666"));
            tv_Day.setBackgroundColor(Color.TRANSPARENT);
            tv_Month.setTextColor(Color.parseColor("#666666"));
            tv_Month.setBackgroundColor(Color.TRANSPARENT);
        } else if (rankType.equals("moonRank")) {
            tv_Month.setText("月榜");
            tv_Month.setTextColor(Color.parseColor("#FF4D3A"));
            tv_Month.setBackgroundColor(Color.parseColor("#F7F7F7"));

            tv_Total.setTextColor(Color.parseColor("#666666"));
            tv_Total.setBackgroundColor(Color.TRANSPARENT);
            tv_Day.setTextColor(Color.parseColor("#666666"));
            tv_Day.setBackgroundColor(Color.TRANSPARENT);
        } else if (rankType.equals("dailyRank")) {
            tv_Day.setText("日榜");
            tv_Day.setTextColor(Color.parseColor("#FF4D3A"));
            tv_Day.setBackgroundColor(Color.parseColor("#F7F7F7"));

            tv_Month.setTextColor(Color.parseColor("#666666"));
            tv_Month.setBackgroundColor(Color.TRANSPARENT);
            tv_Total.setTextColor(Color.parseColor("#666666"));
            tv_Total.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
