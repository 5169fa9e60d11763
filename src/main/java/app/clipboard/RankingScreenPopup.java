/*
 * Small drop-down offering three ranking choices that highlights the one named by rankType. Clicks
 * on the three rows go to the caller's listener, which decides what a choice does. Tapping the
 * root view or outside the popup closes it. The chosen row gets red text on a light grey
 * background, while the other two get grey text on a transparent background.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * 描    述：排行榜筛选弹框
 */
public class RankingScreenPopup extends PopupWindow {
    private TextView dayText, monthText, totalText;
    private Context context;
    private View rootView;


    /**
     * rankType must be non-null, because equals is called on it. A value matching none of
     * "totalRank", "moonRank" or "dailyRank" leaves all three rows with their layout styling.
     */
    public RankingScreenPopup(final Context context, String rankType, View.OnClickListener itemsOnClick) {
        super(context);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_ranking_screen, null);

        dayText = rootView.findViewById(R.id.tv_Day);
        monthText = rootView.findViewById(R.id.tv_Month);
        totalText = rootView.findViewById(R.id.tv_Total);

        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(MiscellaneousUtils.dip2px(this.context, 115));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow外部可触摸
        setOutsideTouchable(true);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The popup does not dismiss on these clicks; the shared listener must tell the rows apart
        // by id.
        dayText.setOnClickListener(itemsOnClick);
        monthText.setOnClickListener(itemsOnClick);
        totalText.setOnClickListener(itemsOnClick);

        //设置不同排行
        if (rankType.equals("totalRank")) {
            // Each branch sets the selected row's label and colours, then resets the other two, so
            // the result does not depend on earlier styling.
            totalText.setText("总榜");
            totalText.setTextColor(Color.parseColor("#FF4D3A"));
            totalText.setBackgroundColor(Color.parseColor("#F7F7F7"));

            dayText.setTextColor(Color.parseColor("#666666"));
            dayText.setBackgroundColor(Color.TRANSPARENT);

            monthText.setTextColor(Color.parseColor("#666666"));
            monthText.setBackgroundColor(Color.TRANSPARENT);
        } else if (rankType.equals("moonRank")) {
            monthText.setText("月榜");
            monthText.setTextColor(Color.parseColor("#FF4D3A"));
            monthText.setBackgroundColor(Color.parseColor("#F7F7F7"));

            totalText.setTextColor(Color.parseColor("#666666"));
            totalText.setBackgroundColor(Color.TRANSPARENT);

            dayText.setTextColor(Color.parseColor("#666666"));
            dayText.setBackgroundColor(Color.TRANSPARENT);
        } else if (rankType.equals("dailyRank")) {
            dayText.setText("日榜");
            dayText.setTextColor(Color.parseColor("#FF4D3A"));
            dayText.setBackgroundColor(Color.parseColor("#F7F7F7"));

            monthText.setTextColor(Color.parseColor("#666666"));
            monthText.setBackgroundColor(Color.TRANSPARENT);

            totalText.setTextColor(Color.parseColor("#666666"));
            totalText.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
