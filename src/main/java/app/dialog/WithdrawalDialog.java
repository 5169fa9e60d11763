/*
 * Lists share steps from a ShareInfo list passed to the three-argument constructor. A list of
 * three shows both icons and the title row and fills three titles and two subtitles. A list of two
 * hides those and fills the first two title/subtitle pairs. A null list or any other size leaves
 * the layout's defaults. shareText is public so callers can attach the share action after show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.cash.ShareInfo;

import java.util.List;

public class WithdrawalDialog extends Dialog {

    private ImageView firstIcon;

    private ImageView secondIcon;

    private LinearLayout titleLayout;

    private TextView title1Text;

    private TextView subtitle1Text;

    private TextView title2Text;

    private TextView subtitle2Text;

    private TextView title3Text;

    public TextView shareText;

    private List<ShareInfo> shareInfos;

    public WithdrawalDialog(@NonNull Context context) {
        super(context);
    }

    public WithdrawalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WithdrawalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public WithdrawalDialog(@NonNull Context context, int themeResId, List<ShareInfo> shareInfos) {
        super(context, themeResId);
        this.shareInfos = shareInfos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdrawal);
        firstIcon = findViewById(R.id.img4);

        secondIcon = findViewById(R.id.img5);

        titleLayout = findViewById(R.id.ll_title);

        title1Text = findViewById(R.id.title1);

        subtitle1Text = findViewById(R.id.subtitle1);

        title2Text = findViewById(R.id.title2);

        subtitle2Text = findViewById(R.id.subtitle2);

        title3Text = findViewById(R.id.title3);

        // Found before the null check, so callers get this view even when no list was given.
        shareText = findViewById(R.id.share_layout);

        if (shareInfos == null) {
            return;
        }
        // An empty list, one entry, or four or more entries match neither branch, so no text is
        // set and visibility stays as in the layout.
        if (shareInfos.size() == 3) {
            firstIcon.setVisibility(View.VISIBLE);

            secondIcon.setVisibility(View.VISIBLE);

            titleLayout.setVisibility(View.VISIBLE);

            title1Text.setText(shareInfos.get(0).getTitle());

            subtitle1Text.setText(shareInfos.get(0).getSubtitle());

            title2Text.setText(shareInfos.get(1).getTitle());

            subtitle2Text.setText(shareInfos.get(1).getSubtitle());

            // The third entry contributes only its title; its subtitle is not shown.
            title3Text.setText(shareInfos.get(2).getTitle());

        } else if (shareInfos.size() == 2) {
            // With the icons and title row hidden, only the first two title and subtitle pairs
            // stay visible.
            firstIcon.setVisibility(View.GONE);

            secondIcon.setVisibility(View.GONE);

            titleLayout.setVisibility(View.GONE);

            title1Text.setText(shareInfos.get(0).getTitle());

            subtitle1Text.setText(shareInfos.get(0).getSubtitle());

            title2Text.setText(shareInfos.get(1).getTitle());

            subtitle2Text.setText(shareInfos.get(1).getSubtitle());
        }

    }
}
