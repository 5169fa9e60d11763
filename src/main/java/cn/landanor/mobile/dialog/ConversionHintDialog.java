/*
 * Shows a redemption prompt in one of two modes, chosen once in onCreate from consumeAmount. When
 * an amount is given, it is a confirmation with cancel and confirm buttons. Otherwise it is a
 * notice that the item was already redeemed today, with a single acknowledge button. Confirm is
 * passed to an optional OnCloseListener, while cancel and acknowledge dismiss the dialog directly.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

/**
 * 兑换商品提示弹框
 */
public class ConversionHintDialog extends Dialog implements  View.OnClickListener {

    private OnCloseListener closeListener;
    private LinearLayout cancelDetermineLayout, knowLayout;
    private TextView determineView, cancelView;
    public TextView contentView;
    /**
     * Set only by the three-argument constructor; the other constructors leave it null, which
     * selects the already-redeemed notice.
     */
    private String consumeAmount;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_determine://确定
                // Confirm does not dismiss; the listener gets the dialog and must close it, and
                // without a listener the tap is ignored.
                if (closeListener != null){
                    closeListener.onClose(this);
                }
                break;
            case R.id.tv_cancel:
            case R.id.know_layout://取消
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClose(Dialog dialog);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public ConversionHintDialog(@NonNull Context context) {
        super(context);
    }

    public ConversionHintDialog(@NonNull Context context, int themeResId, String differentiate) {
        super(context, themeResId);
        this.consumeAmount = differentiate;
    }

    public ConversionHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conversion_hint);
        // Neither back nor an outside tap closes the dialog, so the buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancelDetermineLayout = findViewById(R.id.cancel_determine_layout);
        knowLayout = findViewById(R.id.know_layout);
        contentView = findViewById(R.id.tv_Content);
        // An empty string counts as no amount: "" shows the already-redeemed notice, while "5"
        // shows the prompt to spend 5 yuan of red packet.
        if (consumeAmount != null && !consumeAmount.isEmpty()) {
            contentView.setText("本次兑换将消耗" + consumeAmount + "元红包，\n您确认要兑换吗？");
            cancelDetermineLayout.setVisibility(View.VISIBLE);
            cancelView = findViewById(R.id.tv_cancel);
            cancelView.setOnClickListener(this);
            determineView = findViewById(R.id.tv_determine);
            determineView.setOnClickListener(this);
        } else {
            contentView.setText("亲，您已经兑换过该商品了哦，\n每个商品每天限领一次哦~");
            knowLayout.setOnClickListener(this);
            knowLayout.setVisibility(View.VISIBLE);
        }
    }
}
