/*
 * Fills the helper dialog in onCreate from the list and packet passed to the constructor. A null
 * packet leaves the title and progress at the layout's defaults. A null or empty list shows the
 * empty notice instead of rows.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBagHelpDetailModel;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Lists the friends who helped with an assist red packet: the packet's title and count of total,
 * then one row (head picture, name, time) per friend.
 */
public class RedBagHelpDialog extends Dialog {

    /**
     * Kept as given, not copied, and read only in onCreate, so changes made to the list after the
     * first show() are not drawn.
     */
    private final List<RedBagHelpDetailModel> helpers;
    private final RedBagItemModel redBag;

    public RedBagHelpDialog(@NonNull Context context, List<RedBagHelpDetailModel> helpers, RedBagItemModel redBag) {
        super(context, R.style.dialog_style);
        this.helpers = helpers;
        this.redBag = redBag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redbag_help);
        TextView progress = findViewById(R.id.tv_help_progress);
        if (redBag != null) {
            ((TextView) findViewById(R.id.tv_help_title)).setText(redBag.getTitle());
            // A packet with count 3 and total 5 shows text starting with 3/5, followed by the
            // fixed suffix. Both numbers are shown exactly as the model returns them.
            progress.setText(redBag.getCount() + "/" + redBag.getTotal() + "位好友已助力");
        }
        // The notice and the row loop test the same null and empty cases: zero helpers means the
        // notice is visible and no rows are added.
        findViewById(R.id.tv_help_empty).setVisibility(helpers == null || helpers.isEmpty() ? View.VISIBLE : View.GONE);
        LinearLayout list = findViewById(R.id.ll_help_list);
        if (helpers != null) {
            for (RedBagHelpDetailModel helper : helpers) {
                // Inflated against the list so its layout params apply, but not attached yet;
                // addView below attaches it once the row is filled.
                View row = LayoutInflater.from(getContext()).inflate(R.layout.item_redbag_help, list, false);
                ((TextView) row.findViewById(R.id.tv_help_name)).setText(helper.getName());
                ((TextView) row.findViewById(R.id.tv_help_time)).setText(helper.getTime());
                ImageLoaderUtils.getInstance(getContext()).loaderImage(helper.getImage(), (ImageView) row.findViewById(R.id.iv_help_head));
                list.addView(row);
            }
        }
        findViewById(R.id.iv_help_close).setOnClickListener(view -> dismiss());
    }
}
