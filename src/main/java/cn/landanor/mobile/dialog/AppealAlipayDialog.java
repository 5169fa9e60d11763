/*
 * Full-width bottom dialog for two appeal cases. Callers set the case code and message through the
 * chained setters, and onCreate reads both once to fill the text and wire the two buttons. The
 * setters must therefore run before the first show(), since later calls change fields the views no
 * longer read. One button calls UnicornUtils.startUnicorn and closes; the other only closes. Which
 * one does which depends on the case code.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.UnicornUtils;

import java.util.Objects;

public class AppealAlipayDialog extends Dialog {
    /**
     * 申诉被禁用支付宝
     * */
    public static final int APPEAL_TYPE_DISABLE = 203;
    /**
     * 申诉支付宝账号被绑定
     * */
    public static final int APPEAL_TYPE_BOUND = 204;

    /**
     * Any value other than APPEAL_TYPE_BOUND, including this default of 203, takes the else branch
     * in onCreate.
     */
    private int type = APPEAL_TYPE_DISABLE;
    private String content;

    private TextView tvAppeal;

    public AppealAlipayDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appeal_alipay);

        // requireNonNull throws if the dialog has no window. MATCH_PARENT stretches the dialog
        // across the screen width, while WRAP_CONTENT keeps its height to the layout's content.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvAppeal = findViewById(R.id.tv_appeal);
        TextView tvContent = findViewById(R.id.tv_content);
        // If setContent was never called or only got empty input, content is null and the text
        // view shows nothing.
        tvContent.setText(content);

        // In the bound case the left button becomes an outlined red appeal button that starts
        // Unicorn, and the right button just dismisses, which reverses the default layout.
        if (type == APPEAL_TYPE_BOUND) {
            tvCancel.setTextColor(getContext().getResources().getColor(R.color.color_ff4d3a));
            tvCancel.setBackground(getContext().getResources().getDrawable(R.drawable.bg_50_width2_ff4d3a));
            tvCancel.setText("申诉");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnicornUtils.getInstance().startUnicorn(getContext());
                    dismiss();
                }
            });

            tvAppeal.setText("绑定其他账号");
            tvAppeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // Default case: the left button is grey text with no background and only dismisses,
            // and the right button starts Unicorn before dismissing.
            tvCancel.setTextColor(getContext().getResources().getColor(R.color.color_99));
            tvCancel.setBackground(null);
            tvCancel.setText("算了");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            tvAppeal.setText("去申诉");
            tvAppeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnicornUtils.getInstance().startUnicorn(getContext());
                    dismiss();
                }
            });
        }
    }

    public AppealAlipayDialog setDialogType(int type) {
        this.type = type;
        return this;
    }

    /**
     * 设置内容文本
     */
    public AppealAlipayDialog setContent(String content) {
        // Null or empty input returns early, so any earlier content is kept.
        if (TextUtils.isEmpty(content))
            return this;
        // Replaces only one kind of comma with line breaks. Full-width commas win if any are
        // present: "a，b,c" becomes "a\nb,c". Only when none are present are ASCII commas replaced,
        // so "a,b" becomes "a\nb".
        this.content = content.replace(content.contains("，") ? "，" : ",", "\n");
        return this;
    }
}
