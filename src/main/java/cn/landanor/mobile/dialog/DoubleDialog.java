/*
 * Dialog with a close icon, a picture and three public text views that callers fill in after
 * showing it. Both the close icon and the picture only dismiss. Outside taps do not close it.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>DoubleDialog<br>
 * <b>功能描述：</b>双十一<br>
 */
public class DoubleDialog extends Dialog {

    private ImageView img_Close;//关闭
    public ImageView img_Pictures;//图片
    public TextView tv_Subsidy;//补贴
    public TextView tv_Amount;//金额
    public TextView tv_Date;//时间

    public DoubleDialog(@NonNull Context context) {
        super(context);
    }

    public DoubleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DoubleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only touches outside the dialog are blocked. The dialog is still cancelable, so the back
        // key still closes it.
        setCanceledOnTouchOutside(false);//外界点击
        setContentView(R.layout.dialog_double);
        img_Close = (ImageView) findViewById(R.id.img_Close);
        img_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping the picture closes the dialog the same way the close icon does.
        img_Pictures = (ImageView) findViewById(R.id.img_Pictures);
        img_Pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // These three are public and assigned here, so callers must wait until show() has run
        // onCreate before setting text on them.
        tv_Subsidy = (TextView) findViewById(R.id.tv_Subsidy);
        tv_Amount = (TextView) findViewById(R.id.tv_Amount);
        tv_Date = (TextView) findViewById(R.id.tv_Date);
    }
}
