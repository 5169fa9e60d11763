/*
 * Shows the version-update prompt: a title, release notes, an OK button whose click handler comes
 * from the three-argument constructor, a close icon, and a progress bar that callers drive through
 * setmNumberProgressBar. The back key and outside touches cannot close it. Every dismissal,
 * through the close icon or any other path, runs the dismiss listener, which stores the current
 * time in MerchantSession. The stored value therefore marks when the prompt was last closed.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.views.update.NumberProgressBar;

public class UPAPPDialog extends Dialog {

    // 版本改变提醒对话框

    private Context mContext;

    public TextView mUpdateOkButton;
    public LinearLayout ll_close;
    private FrameLayout ll_top;
    private TextView tv_title;
    private TextView tv_update_info;
    private ImageView iv_close;
    private View.OnClickListener onClickListener;
    public NumberProgressBar mNumberProgressBar;

    /**
     * This constructor leaves onClickListener null, so the OK button gets no handler and does
     * nothing.
     */
    public UPAPPDialog(Context context) {
        super(context);
        mContext = context;
    }

    public UPAPPDialog(Context context, int theme, View.OnClickListener listener) {
        super(context, theme);
        mContext = context;
        onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateapp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_title = findViewById(R.id.tv_title);
        tv_update_info = findViewById(R.id.tv_update_info);
        iv_close = findViewById(R.id.iv_close);
        mUpdateOkButton = (TextView) findViewById(R.id.btn_ok);
        // The handler is attached once, here in onCreate, using the listener given to the
        // constructor.
        mUpdateOkButton.setOnClickListener(onClickListener);
        mNumberProgressBar = findViewById(R.id.npb);
        ll_close = (LinearLayout) findViewById(R.id.ll_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                MerchantSession.getInstance(mContext).setCurrentTime(DateUtils.getCurrent());
            }
        });
        //对话框消失时记录当前时间
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
                MerchantSession.getInstance(mContext).setCurrentTime(DateUtils.getCurrent());
            }
        });
    }

    /**
     * The view is looked up again only while the cached field is still null, and the text is set
     * only when a view is found.
     */
    public void setTitleT(String txt) {
        if (tv_title != null) {
            tv_title.setText(txt);
        } else {
            tv_title = (TextView) findViewById(R.id.tv_title);
            if (tv_title != null) {
                tv_title.setText(txt);
            }
        }
    }

    public void setContent(String txt) {
        if (tv_title != null) {
            tv_update_info.setText(txt);
        } else {
            tv_update_info = (TextView) findViewById(R.id.tv_update_info);
            if (tv_title != null) {
                tv_update_info.setText(txt);
            }
        }
    }


    public void setmNumberProgressBar(float progress) {
        if(mNumberProgressBar != null){
            // progress is a fraction from 0 to 1: 0.456 becomes Math.round(45.6) = 46 on a bar
            // whose maximum is 100.
            mNumberProgressBar.setProgress(Math.round(progress * 100));
            mNumberProgressBar.setMax(100);
        }
    }

}
