/*
 * Shows a rule dialog with a scroll area sized to part of the screen, an image loaded from a path
 * with Glide, and three buttons. The "no remind" and "to buy" buttons pass the click to a listener
 * set through setOnClickListener and then dismiss the dialog. The "no remind" button first stores
 * false in MerchantSession. The image view is bound only in onCreate, so setRuleImgPath takes
 * effect only after show().
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import com.bumptech.glide.Glide;

public class WphRuleDialog extends Dialog {

    private NestedScrollView ns_view;
    private ImageView img_ruleImgPath;
    /**
     * Optional callback shared by the "no remind" and "to buy" buttons; the view passed to it
     * tells them apart.
     */
    private View.OnClickListener onClickListener;

    public WphRuleDialog(@NonNull Context context) {
        super(context);
    }

    public WphRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WphRuleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wph_rule);
        ns_view = findViewById(R.id.ns_view);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = ns_view.getLayoutParams();
        // Fixes the scroll area at 40% of the screen height, truncated to an int, e.g. 2000 px
        // gives 800 px.
        layoutParams.height = (int) (displayMetrics.heightPixels / 2.5);
        ns_view.setLayoutParams(layoutParams);

        img_ruleImgPath = findViewById(R.id.img_ruleImgPath);
        findViewById(R.id.tv_no_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the listener runs, so the listener already sees the
                // updated value.
                MerchantSession.getInstance(getContext()).setWphDialogIsShow(false);
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_to_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dismiss();
            }
        });

        // The cancel button only dismisses and never calls the listener.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Returns this for chaining; the field is read at click time, so it may be set before or after
     * show().
     */
    public WphRuleDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Does nothing if called before onCreate has bound the image view.
     */
    public void setRuleImgPath(String ruleImgPath) {
        if (img_ruleImgPath != null) {
            Glide.with(img_ruleImgPath).load(ruleImgPath).into(img_ruleImgPath);
        }


    }

    @Override
    public void show() {
        super.show();
    }
}
