/*
 * Full-screen red packet popup that shows a RedBean's amount, title and content and picks its
 * buttons from the bean's identification code. The right button and three action layouts report
 * clicks to the caller's listener, while the close icon and the backdrop dismiss the popup. Codes
 * 1, 2 and 3 each get their own label and button set, and any other code falls into the daily-task
 * layout.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBean;

/**
 * 描    述：红包弹框
 */
public class RedPacketPopup extends PopupWindow {

    private Context context;
    private View rootView;
    private TextView redMoneyText, titleText, identificationText, contentText;
    private Button rightButton;
    private LinearLayout seeCourseLayout, openTaobaoLayout, promptlyLayout, bgLayout, firstOrderLayout;
    private ImageView closeButton;

    /**
     * redBean must be non-null, because its getters are read directly for the texts and the code.
     */
    public RedPacketPopup(final Context context, View.OnClickListener itemsOnClick, RedBean redBean) {
        super(context);

        this.context = context;
        //显示红包信息
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_red, null);
        redMoneyText = rootView.findViewById(R.id.tv_red_money);
        titleText = rootView.findViewById(R.id.tv_redTitle);
        identificationText = rootView.findViewById(R.id.tv_identification);
        contentText = rootView.findViewById(R.id.tv_content);
        rightButton = rootView.findViewById(R.id.btn_right);
        seeCourseLayout = rootView.findViewById(R.id.btn_See_Course);
        openTaobaoLayout = rootView.findViewById(R.id.btn_open_TaoBao);
        closeButton = rootView.findViewById(R.id.red_Close);
        promptlyLayout = rootView.findViewById(R.id.promptly_place);

        //按钮绑定
        rightButton.setOnClickListener(itemsOnClick);
        seeCourseLayout.setOnClickListener(itemsOnClick);
        openTaobaoLayout.setOnClickListener(itemsOnClick);
        promptlyLayout.setOnClickListener(itemsOnClick);

        firstOrderLayout = rootView.findViewById(R.id.First_order_layout);

        bgLayout = rootView.findViewById(R.id.bg_layout);
        // The background drawable is set in code for every instance, whatever the layout declares.
        bgLayout.setBackgroundResource(R.drawable.redpacket_page_bbgi);

        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setClippingEnabled(false);
        // The root covers the whole window, so a tap on any area that no child consumes closes the
        // popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置红包金额并加粗
        redMoneyText.setText(redBean.getRed_envelope());
        // Fake bold makes Paint draw the text thicker without a separate bold typeface; it is
        // applied to the amount, the title and the label.
        redMoneyText.getPaint().setFakeBoldText(true);
        //  设置红包描述标题
        titleText.setText(redBean.getRedTitle());
        titleText.getPaint().setFakeBoldText(true);
        //设置分类类型
        if (redBean.getIdentification() == 1) {
            identificationText.setText("仅限新用户");
            firstOrderLayout.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            openTaobaoLayout.setVisibility(View.GONE);
        } else if (redBean.getIdentification() == 2) {
            identificationText.setText("红包无上限");
            firstOrderLayout.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);
        } else if (redBean.getIdentification() == 3) {
            identificationText.setText("仅限新用户");
            firstOrderLayout.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            promptlyLayout.setVisibility(View.GONE);
        } else {
            identificationText.setText("每日任务");
            firstOrderLayout.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            promptlyLayout.setVisibility(View.GONE);
        }
        identificationText.getPaint().setFakeBoldText(true);
        //设置详细Content的内容
        contentText.setText(redBean.getContent());

    }

}
