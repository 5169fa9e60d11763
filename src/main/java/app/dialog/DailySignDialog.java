/*
 * Shows a daily sign-in result built from the SignIn given to the four-argument constructor. The
 * reward amount inside the title is highlighted, and an optional explanation line appears below
 * it. The other constructors leave signIn null, so the title keeps the layout's text and the
 * explanation is hidden. The single button only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.SignIn;

public class DailySignDialog extends Dialog {

    private TextView goldText;

    private TextView continuousSignText;

    private TextView confirmText;

    private SignIn signIn;

    public DailySignDialog(@NonNull Context context) {
        super(context);
    }

    public DailySignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DailySignDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DailySignDialog(@NonNull Context context, int themeResId, SignIn signIn) {
        super(context, themeResId);
        this.signIn = signIn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_sign);
        goldText = findViewById(R.id.tv_gold);
        // Styling needs both a non-empty title and a non-empty gold value; otherwise the layout's
        // default title text stays.
        if (signIn != null && signIn.getSiginTitle() != null && !signIn.getSiginTitle().isEmpty()
                && signIn.getGold() != null && !signIn.getGold().isEmpty()) {

            if (signIn.getSiginTitle().contains(signIn.getGold())) {
                // Only the first occurrence is styled. For title "You got 10 gold" with gold "10",
                // start is 8 and end is 10.
                int start = signIn.getSiginTitle().indexOf(signIn.getGold());
                int end = start + signIn.getGold().length();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(signIn.getSiginTitle());
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff4d3a)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 22 a dip size, so the highlight scales with screen density.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(22, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                goldText.setText(spannableStringBuilder);
            } else {
                goldText.setText(signIn.getSiginTitle());
            }

        }

        continuousSignText = findViewById(R.id.tv_Continuous_Sign);
        // The line is hidden rather than left blank when there is no explanation, so it takes no
        // space.
        if (signIn != null && signIn.getSiginExplain() != null && !signIn.getSiginExplain().isEmpty()) {
            continuousSignText.setVisibility(View.VISIBLE);
            continuousSignText.setText(signIn.getSiginExplain());
        } else {
            continuousSignText.setVisibility(View.GONE);
        }

        confirmText = findViewById(R.id.tv_know);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
