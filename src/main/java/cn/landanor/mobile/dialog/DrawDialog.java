/*
 * Dialog that shows the dialog_draw layout and exposes its image and text views as public fields.
 * It sets no text and no listeners, so callers fill content and attach handlers after show().
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>DrawDialog<br>
 * <b>功能描述：</b>邀请领券抽奖弹窗<br>
 */
public class DrawDialog extends Dialog {

    public ImageView img_draw_picture;
    public ImageView img_think;
    public TextView tv_exchange;
    public TextView tv_invite_number;
    public ImageView img_confirm;

    public DrawDialog(@NonNull Context context) {
        super(context);
    }

    public DrawDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DrawDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only looks up views. Until this runs on the first show(), every public field is null, and
     * closing relies on the default back and outside-tap behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_draw);

        tv_exchange = (TextView) findViewById(R.id.tv_exchange);
        tv_invite_number = (TextView) findViewById(R.id.tv_invite_number);

        img_draw_picture = (ImageView) findViewById(R.id.img_draw_picture);

        img_think = (ImageView) findViewById(R.id.img_think);

        img_confirm = (ImageView) findViewById(R.id.img_confirm);
    }
}
