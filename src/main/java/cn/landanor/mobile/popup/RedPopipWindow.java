/*
 * Builds a full-screen popup with a transparent background that shows one red packet described by
 * a RedBean. The constructor does all the work. It inflates the layout, looks up its views, sends
 * four action views to the caller's listener and gives two dismiss handlers of its own, then fills
 * the texts and sets visibility from the bean's identification code. Showing the window is left to
 * the caller.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBean;

public class RedPopipWindow extends PopupWindow {

    private View mMenuView;
    private Context context;

    private LinearLayout bg_layout;

    private TextView tv_red_money;
    private TextView tv_redTitle;
    private TextView tv_identification;
    private TextView tv_content;
    private Button btn_right;
    private LinearLayout btn_See_Course;
    private LinearLayout promptly_place;//立即放置
    private LinearLayout btn_open_TaoBao;
    private ImageView red_Close;

    private LinearLayout First_order_layout;

    /**
     * redBean must be non-null because its getters are called without a check. One itemsOnClick
     * serves four views, and the clicked View passed to it is what tells them apart.
     */
    public RedPopipWindow(Context context, final View.OnClickListener itemsOnClick, RedBean redBean) {
        super(context);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so its root layout params are ignored and the
        // MATCH_PARENT width and height set below size the window.
        mMenuView = inflater.inflate(R.layout.popup_red, null);

        tv_red_money = (TextView) mMenuView.findViewById(R.id.tv_red_money);
        tv_redTitle = (TextView) mMenuView.findViewById(R.id.tv_redTitle);
        tv_identification = (TextView) mMenuView.findViewById(R.id.tv_identification);
        tv_content = (TextView) mMenuView.findViewById(R.id.tv_content);

        btn_right = (Button) mMenuView.findViewById(R.id.btn_right);
        btn_See_Course = (LinearLayout) mMenuView.findViewById(R.id.btn_See_Course);
        btn_open_TaoBao = (LinearLayout) mMenuView.findViewById(R.id.btn_open_TaoBao);
        red_Close = (ImageView) mMenuView.findViewById(R.id.red_Close);
        promptly_place = (LinearLayout) mMenuView.findViewById(R.id.promptly_place);

        btn_right.setOnClickListener(itemsOnClick);
        btn_See_Course.setOnClickListener(itemsOnClick);
        btn_open_TaoBao.setOnClickListener(itemsOnClick);
        promptly_place.setOnClickListener(itemsOnClick);//立即放置


        First_order_layout = (LinearLayout) mMenuView.findViewById(R.id.First_order_layout);

        bg_layout = (LinearLayout) mMenuView.findViewById(R.id.bg_layout);
        // The background is set in code, so it replaces whatever the layout file gives bg_layout.
        bg_layout.setBackgroundResource(R.drawable.redpacket_page_bbgi);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setClippingEnabled(false);//允许窗体超出屏幕范围
        //点击弹出框外部区域则销毁弹出框
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks that reach the root view close the popup, but children with their own
                // listeners consume their own clicks first.
                dismiss();
            }
        });

        red_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The money and title strings come straight from the bean. Fake bold thickens the paint
        // stroke rather than switching to a bold typeface.
        tv_red_money.setText(redBean.getRed_envelope());
        tv_red_money.getPaint().setFakeBoldText(true);//加粗
        tv_redTitle.setText(redBean.getRedTitle());
        tv_redTitle.getPaint().setFakeBoldText(true);//加粗

        // The code picks the label and the visibility. 1 shows First_order_layout and hides
        // btn_right and btn_open_TaoBao. 2 hides First_order_layout and shows btn_right. 3 is like
        // 1 but hides promptly_place instead of btn_open_TaoBao. Any other value, 0 included, gets
        // the fourth label with the same visibility as 3. Views that a branch leaves alone keep
        // their layout-file visibility.
        if (redBean.getIdentification() == 1) {
            tv_identification.setText("仅限新用户");
            First_order_layout.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.GONE);
            btn_open_TaoBao.setVisibility(View.GONE);
        } else if (redBean.getIdentification() == 2) {
            tv_identification.setText("红包无上限");
            First_order_layout.setVisibility(View.GONE);
            btn_right.setVisibility(View.VISIBLE);
        } else if (redBean.getIdentification() == 3) {
            tv_identification.setText("仅限新用户");
            First_order_layout.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.GONE);
            promptly_place.setVisibility(View.GONE);
        } else {
            tv_identification.setText("每日任务");
            First_order_layout.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.GONE);
            promptly_place.setVisibility(View.GONE);
        }
        tv_identification.getPaint().setFakeBoldText(true);//加粗
        tv_content.setText(redBean.getContent());
    }

}
