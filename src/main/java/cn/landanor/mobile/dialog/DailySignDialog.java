/*
 * Dialog shown after a daily sign-in, built from a SignIn object passed to the constructor.
 * onCreate sets the title text with the gold amount highlighted inside it, shows or hides an
 * explanation line, and wires a button that closes the dialog. Only the three-argument constructor
 * supplies the SignIn. With the others, the title keeps whatever text the layout defines and the
 * explanation line is hidden.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.SignIn;

/**
 * <b>文 件 名：</b>DailySignDialog<br>
 * <b>功能描述：</b>金币商城点击每日签到成功后返回弹窗<br>
 */
public class DailySignDialog extends Dialog {
    private TextView tv_gold;
    private TextView tv_Continuous_Sign;
    private TextView tv_know;

    /**
     * Read once in onCreate; it is null unless the three-argument constructor was used.
     */
    private SignIn signIn;

    public DailySignDialog(@NonNull Context context) {
        super(context);
    }

    public DailySignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DailySignDialog(@NonNull Context context, int themeResId, SignIn signIn) {
        super(context, themeResId);
        this.signIn = signIn;
    }

    protected DailySignDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_sign);

        tv_gold = (TextView) findViewById(R.id.tv_gold);
        // If the SignIn, its title or its gold value is null or empty, the title view is not
        // touched and keeps the layout's text.
        if (signIn == null
                || signIn.getSiginTitle() == null || signIn.getSiginTitle().isEmpty()
                || signIn.getGold() == null || signIn.getGold().isEmpty()) {

        } else {
            // Only the first occurrence of the gold text is styled. For example, with title "Got
            // 10 gold" and gold "10", start is 4 and end is 6, so only "10" turns red and large.
            if (signIn.getSiginTitle().contains(signIn.getGold())) {
                int start = signIn.getSiginTitle().indexOf(signIn.getGold());
                int end = start + signIn.getGold().length();
                SpannableStringBuilder builder = new SpannableStringBuilder(signIn.getSiginTitle());
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a));
                // The exclusive-exclusive flags stop any text later inserted at either edge of the
                // range from picking up the style.
                builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second argument true makes the size 22 density-independent pixels rather
                // than 22 raw pixels.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(22, true);
                builder.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_gold.setText(builder);
            } else {
                tv_gold.setText(signIn.getSiginTitle());
            }
        }

        tv_Continuous_Sign = (TextView) findViewById(R.id.tv_Continuous_Sign);
        // Hidden with GONE, so an absent explanation takes no layout space at all.
        if (signIn == null
                || signIn.getSiginExplain() == null || signIn.getSiginExplain().isEmpty()) {
            tv_Continuous_Sign.setVisibility(View.GONE);
        } else {
            tv_Continuous_Sign.setVisibility(View.VISIBLE);
            tv_Continuous_Sign.setText(signIn.getSiginExplain());
        }

        tv_know = (TextView) findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
