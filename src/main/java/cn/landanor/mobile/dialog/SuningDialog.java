/*
 * Presents a promotion dialog whose rule image scrolls inside a box sized to 40% of the screen
 * height. It has three exits: a no-remind button, a buy button and a cancel icon. No-remind and
 * buy both call the same listener supplied by the caller with the clicked view before dismissing.
 * No-remind also turns off the session flag that controls whether this dialog is shown.
 * setRuleImgPath must be called after show(), since the image view is found in onCreate.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import com.bumptech.glide.Glide;

public class SuningDialog extends Dialog {

    private TextView tv_no_remind;
    private TextView tv_to_buy;
    private View.OnClickListener onClickListener;
    private NestedScrollView ns_view;
    private ImageView img_ruleImgPath;
    private ImageView iv_cancel;


    public SuningDialog(@NonNull Context context) {
        super(context);
    }

    public SuningDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    protected SuningDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_suning);
        ns_view = findViewById(R.id.ns_view);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = ns_view.getLayoutParams();
        // Dividing by 2.5 gives 40% of the screen: on a display 1920 pixels high the scroll area
        // is 768 pixels, whatever the image's own height.
        params.height = (int) (metrics.heightPixels / 2.5);
        ns_view.setLayoutParams(params);

        img_ruleImgPath = findViewById(R.id.img_ruleImgPath);
        tv_no_remind = findViewById(R.id.tv_no_remind);
        tv_no_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the listener runs, so the listener already sees the
                // updated session value.
                MerchantSession.getInstance(getContext()).setSuningDialogIsShow(false);
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dismiss();
            }
        });
        tv_to_buy = findViewById(R.id.tv_to_buy);
        tv_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons share one listener, so it must tell them apart by the view it
                // receives, for example by its id.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dismiss();
            }
        });
        iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public SuningDialog setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public void setRuleImgPath(String ruleImgPath){
        // Before onCreate the view is null and the path is dropped, so calling this before show()
        // loads nothing.
        if(img_ruleImgPath != null){
            Glide.with(img_ruleImgPath).load(ruleImgPath).into(img_ruleImgPath);
        }
    }
}
