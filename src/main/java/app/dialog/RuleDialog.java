/*
 * Shows a rule image in a scroll area, plus two action buttons that share one caller-supplied
 * listener. setConfirmListener can be chained and called before show. loadRuleImage must wait
 * until the dialog has been created, since the image view is found only in onCreate. Outside
 * touches do not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import com.bumptech.glide.Glide;

public class RuleDialog extends Dialog {

    private NestedScrollView scrollView;

    private ImageView ruleImage;

    private View.OnClickListener confirmListener;

    public RuleDialog(@NonNull Context context) {
        super(context);
    }

    public RuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 设置弹框点击监听
     *
     */
    public RuleDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /**
     * 加载规则图片
     */
    public void loadRuleImage(String ruleImgPath) {
        // Before onCreate the view is null and the path is dropped, not queued for later.
        if (ruleImage != null) {
            Glide.with(ruleImage).load(ruleImgPath)
                    .into(ruleImage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wph_rule);

        scrollView = findViewById(R.id.ns_view);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();

        // The scroll area is fixed at 40% of screen height, so 2400 px gives 960 px, and the image
        // scrolls inside it.
        layoutParams.height = (int) (dm.heightPixels / 2.5);

        scrollView.setLayoutParams(layoutParams);

        ruleImage = findViewById(R.id.img_ruleImgPath);

        findViewById(R.id.tv_no_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns off the stored show flag before the shared listener runs, then closes.
                MerchantSession.getInstance(getContext()).setWphDialogIsShow(false);
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_to_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });

        // The cancel icon closes without calling the listener or touching the stored flag.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }


}
