/*
 * Fills a withdrawal dialog from a list of ShareInfo titles and subtitles given to the
 * three-argument constructor. onCreate binds every view first and then chooses a three-entry or
 * two-entry arrangement from the list size. share_layout is public so the caller can attach its
 * own handler once the dialog has been created.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.cash.ShareInfo;

import java.util.List;

public class WithdrawalDialog extends Dialog {

    /**
     * Entries in display order: index 0 fills title1 and subtitle1, index 1 fills title2 and
     * subtitle2, and index 2 fills only title3.
     */
    private List<ShareInfo> text;
    private ImageView img4;

    private ImageView img5;
    private LinearLayout ll_title;

    private TextView title1;
    private TextView subtitle1;

    private TextView title2;
    private TextView subtitle2;

    private TextView title3;

    public TextView share_layout;

    public WithdrawalDialog(@NonNull Context context) {
        super(context);
    }

    public WithdrawalDialog(@NonNull Context context, int themeResId, List<ShareInfo> text) {
        super(context, themeResId);
        this.text = text;
    }

    protected WithdrawalDialog(@NonNull Context context, boolean cancelable, @Nullable Dialog.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdrawal);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        ll_title = findViewById(R.id.ll_title);
        title1 = findViewById(R.id.title1);
        subtitle1 = findViewById(R.id.subtitle1);
        title2 = findViewById(R.id.title2);
        subtitle2 = findViewById(R.id.subtitle2);
        title3 = findViewById(R.id.title3);
        share_layout = findViewById(R.id.share_layout);

        // With no list the views keep their layout defaults; binding runs before this check, so
        // share_layout is still set for the caller.
        if (text == null) {
            return;
        }
        // Sizes other than 2 or 3, including an empty list, change nothing and leave the layout as
        // inflated.
        if (text.size() == 3) {
            img4.setVisibility(View.VISIBLE);
            img5.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            title1.setText(text.get(0).getTitle());
            subtitle1.setText(text.get(0).getSubtitle());
            title2.setText(text.get(1).getTitle());
            subtitle2.setText(text.get(1).getSubtitle());
            // The third entry's subtitle is never shown.
            title3.setText(text.get(2).getTitle());
        } else if (text.size() == 2) {
            // With two entries the extra images and the third title row are hidden.
            img4.setVisibility(View.GONE);
            img5.setVisibility(View.GONE);
            ll_title.setVisibility(View.GONE);
            title1.setText(text.get(0).getTitle());
            subtitle1.setText(text.get(0).getSubtitle());
            title2.setText(text.get(1).getTitle());
            subtitle2.setText(text.get(1).getSubtitle());
        }
    }
}
