/*
 * Shows a single-action notice for a free order, a redemption, or a delisted product. onCreate
 * picks the variant by comparing dialogType exactly against three fixed strings. Each variant
 * reveals its own hidden layout and wires one button. All three buttons report to the same
 * optional OnCloseListener without dismissing the dialog themselves.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

/**
 *  商品下架、免单、兑换提示弹框
 */
public class OffDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Set only by the three-argument constructor; null or any other string matches no branch, so
     * no layout is revealed and no button gets a click listener.
     */
    private String dialogType;
    private TextView knowView, actionView;
    private OnCloseListener closeListener;
    private LinearLayout layout, freeLayout;

    public OffDialog(@NonNull Context context) {
        super(context);
    }

    public interface OnCloseListener {
        void onClose(Dialog dialog);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public OffDialog(@NonNull Context context, int themeResId, String differentiate) {
        super(context, themeResId);
        this.dialogType = differentiate;
    }

    public OffDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View view) {
        // The callback does not say which button was tapped; only the dialogType chosen at
        // construction tells the variants apart.
        switch (view.getId()) {
            case R.id.tvCommodityDetails://商品详情
            case R.id.tv_conversion://兑换
            case R.id.tv_know://知道了
                if (closeListener != null) {
                    closeListener.onClose(this);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_off);

        // Calling equals on the constant keeps a null dialogType from throwing, so it simply falls
        // through every branch.
        if ("免单".equals(dialogType)) {
            freeLayout = findViewById(R.id.free_layout);
            freeLayout.setVisibility(View.VISIBLE);
            knowView = findViewById(R.id.tv_know);
            knowView.setOnClickListener(this);
        } else if ("兑换".equals(dialogType)) {
            // layout and actionView are shared by the redemption and delisted branches; only one
            // branch runs, so they hold that branch's views.
            layout = findViewById(R.id.conversion_layout);
            layout.setVisibility(View.VISIBLE);
            actionView = findViewById(R.id.tv_conversion);
            actionView.setOnClickListener(this);
        } else if ("商品已下架".equals(dialogType)) {
            layout = findViewById(R.id.commodityDetailsLayout);
            layout.setVisibility(View.VISIBLE);
            actionView = findViewById(R.id.tvCommodityDetails);
            actionView.setOnClickListener(this);

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (closeListener != null) {
            closeListener.onClose(this);
        }
    }
}
