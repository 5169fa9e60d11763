/*
 * Shows the outcome of an exchange order in a dialog. The full constructor stores the order, a
 * marker string and a click listener. onCreate inflates the layout and chooses a background and
 * icon from the order's merchandise type, its status and the marker. It fills the title and
 * content and colours the part named by getDiscolorationContent. onCreate can apply one of three
 * looks (exchange submitted, failure with the copy text shown, or success), or it can leave the
 * layout's defaults. The padlock only dismisses the dialog, while the confirm icon and the copy
 * text both go to the caller's listener, which must tell them apart by view.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.ExchangeOrder;

public class ExchangeDialog extends Dialog {
    //设置图标
    private ImageView img_setting;
    //锁头图标
    private ImageView img_padlock;
    //确定图标
    private ImageView img_confirm;
    private TextView tv_Replication;
    private LinearLayout setting_layout;

    /**
     * Null when either of the other constructors is used, in which case onCreate skips all content
     * setup.
     */
    private ExchangeOrder exchangeOrder;
    //内容显示文本
    private TextView tv_title;
    private TextView tv_content;
    //点击事件监听
    private View.OnClickListener onClickListener;
    /**
     * Compared with "exchange", but only when the order's merchandise value is "商品".
     */
    private String exchangeGoods;

    public ExchangeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The listener passed here handles clicks on both img_confirm and tv_Replication.
     */
    public ExchangeDialog(@NonNull Context context, int themeResId, ExchangeOrder exchangeOrder, String exchangeGoods, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.exchangeOrder = exchangeOrder;
        this.exchangeGoods = exchangeGoods;
        this.onClickListener = onClickListener;
    }

    protected ExchangeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);

        setting_layout = findViewById(R.id.setting_layout);
        img_setting = findViewById(R.id.img_setting);
        img_padlock = findViewById(R.id.img_padlock);
        img_confirm = findViewById(R.id.img_confirm);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_Replication = findViewById(R.id.tv_Replication);

        // Only the constructor above sets exchangeOrder; otherwise every view keeps its layout
        // defaults.
        if (exchangeOrder != null) {
            // Splits on order type. The literal "商品" takes the branch keyed on exchangeGoods and
            // status "2"; any other value takes the branch keyed on status "1".
            if (exchangeOrder.getMerchandiseOrder().equals("商品")) {
                //从商品申请返回
                if (exchangeGoods != null && !exchangeGoods.isEmpty() && exchangeGoods.equals("exchange")) {
                    // Exchange-submitted look, used only when the marker equals "exchange".
                    setting_layout.setBackgroundResource(R.mipmap.img_integrationexchange);
                    img_setting.setImageResource(R.mipmap.img_integrationcoinexchange);
                    //设置显示文本内容
                    if (exchangeOrder.getTitle() != null && !exchangeOrder.getTitle().isEmpty()) {//设置标题
                        // Only the first occurrence is coloured, because indexOf finds the first
                        // match. For example, with the title "Redeemed 100 coins" and
                        // discoloration "100", start is 9 and end is 12, so characters 9 to 11 are
                        // coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                        // from joining the span.
                        int start = exchangeOrder.getTitle().indexOf(exchangeOrder.getDiscolorationContent());
                        int end = start + exchangeOrder.getDiscolorationContent().length();
                        SpannableStringBuilder builder = new SpannableStringBuilder(exchangeOrder.getTitle());
                        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_fe5f37));
                        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_title.setText(builder);
                    }
                    if (exchangeOrder.getContent() != null && !exchangeOrder.getContent().isEmpty()) {//设置内容
                        tv_content.setText(exchangeOrder.getContent());
                    }
                } else {
                    //审核失败
                    if (exchangeOrder.getExchangeStatus() == null || exchangeOrder.getExchangeStatus().isEmpty() || exchangeOrder.getExchangeStatus().equals("2")) {
                        // Failure look for "商品" orders whose status is null, empty or "2". Any
                        // other status in this branch leaves the views as the layout defines them.
                        setting_layout.setBackgroundResource(R.mipmap.img_integrationcoinfailbg);
                        img_setting.setImageResource(R.mipmap.img_integrationcoinfail);
                        if (exchangeOrder.getTitle() != null && !exchangeOrder.getTitle().isEmpty()) {//设置标题
                            tv_title.setText(exchangeOrder.getTitle());
                        }
                        if (exchangeOrder.getContent() != null && !exchangeOrder.getContent().isEmpty()) {//设置内容
                            // Same span technique as the title, but applied to the content and
                            // using color_00b5ff instead of color_fe5f37.
                            int start = exchangeOrder.getContent().indexOf(exchangeOrder.getDiscolorationContent());
                            int end = start + exchangeOrder.getDiscolorationContent().length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(exchangeOrder.getContent());
                            ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_00b5ff));
                            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_content.setText(builder);//设置内容
                        }
                        // The copy text is made visible only in the failure branches, and its
                        // clicks go to onClickListener.
                        tv_Replication.setVisibility(View.VISIBLE);//显示可复制内容
                    }
                }
            } else {
                // For orders that are not "商品", any non-empty status other than "1" means failure,
                // while null, empty or "1" falls to success. For example, status "2" gives failure
                // and status null gives success, which is the opposite of the "商品" branch, where
                // null means failure.
                if (exchangeOrder.getExchangeStatus() != null && !exchangeOrder.getExchangeStatus().isEmpty() && !exchangeOrder.getExchangeStatus().equals("1")) {
                    //审核失败！
                    setting_layout.setBackgroundResource(R.mipmap.img_integrationcoinfailbg);
                    img_setting.setImageResource(R.mipmap.img_integrationcoinfail);
                    if (exchangeOrder.getTitle() != null && !exchangeOrder.getTitle().isEmpty()) {//设置标题
                        tv_title.setText(exchangeOrder.getTitle());
                    }
                    if (exchangeOrder.getContent() != null && !exchangeOrder.getContent().isEmpty()) {//设置内容
                        int start = exchangeOrder.getContent().indexOf(exchangeOrder.getDiscolorationContent());
                        int end = start + exchangeOrder.getDiscolorationContent().length();
                        SpannableStringBuilder builder = new SpannableStringBuilder(exchangeOrder.getContent());
                        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_00b5ff));
                        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_content.setText(builder);
                    }
                    tv_Replication.setVisibility(View.VISIBLE);//显示可复制内容
                } else {
                    //兑换审核成功返回此界面
                    setting_layout.setBackgroundResource(R.mipmap.img_integrationcoinsuccessbg);
                    //设置图标
                    img_setting.setImageResource(R.mipmap.img_integrationcoinsuccess);
                    //设置显示文本内容
                    if (exchangeOrder.getTitle() != null && !exchangeOrder.getTitle().isEmpty()) {
                        // The success title is coloured with the same color_fe5f37 span as the
                        // exchange-submitted look.
                        int start = exchangeOrder.getTitle().indexOf(exchangeOrder.getDiscolorationContent());
                        int end = start + exchangeOrder.getDiscolorationContent().length();
                        SpannableStringBuilder builder = new SpannableStringBuilder(exchangeOrder.getTitle());
                        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_fe5f37));
                        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_title.setText(builder);//显示文本内容
                    }
                    if (exchangeOrder.getContent() != null && !exchangeOrder.getContent().isEmpty()) {
                        tv_content.setText(exchangeOrder.getContent());//设置文本内容
                    }
                }
            }
        }
        //锁头点击事件
        img_padlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The padlock closes the dialog without calling the caller's listener.
                ExchangeDialog.this.dismiss();
            }
        });
        //确定按钮点击事件
        img_confirm.setOnClickListener(onClickListener);
        //复制点击事件
        tv_Replication.setOnClickListener(onClickListener);
    }
}
