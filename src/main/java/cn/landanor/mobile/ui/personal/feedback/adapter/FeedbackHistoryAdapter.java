/*
 * Binds each HistoryFeedbackBean to one row: the date and content go into plain text views, and a
 * status label takes its text and colour from the recovery-state string.
 */
package cn.landanor.mobile.ui.personal.feedback.adapter;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.BaseViewHolderImp;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.feedback.bean.HistoryFeedbackBean;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<HistoryFeedbackBean, BaseViewHolderImp> {
    public FeedbackHistoryAdapter(int layoutResId, @Nullable List<HistoryFeedbackBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolderImp helper, HistoryFeedbackBean item) {
        helper.setText(R.id.item_feedback_history_date, item.getFeedbackTime());
        helper.setText(R.id.item_feedback_history_content, item.getFeedbackContent());
        // A switch on a String throws NullPointerException when the state is null, so beans must
        // carry a non-null state. Only "1" and "2" show a label, and only "1" uses the highlight
        // colour. "0", "3" and any other value clear the label and use grey, so a state of "5"
        // renders the same as "0".
        switch (item.getRecoveryState()) {
            case "0":
                helper.setText(R.id.item_feedback_history_status, "");
                helper.setTextColor(R.id.item_feedback_history_status, mContext.getResources().getColor(R.color.color_text_gray));
                break;
            case "1":
                helper.setText(R.id.item_feedback_history_status, "已回复");
                helper.setTextColor(R.id.item_feedback_history_status, mContext.getResources().getColor(R.color.color_ff4d3a));
                break;
            case "2":
                helper.setText(R.id.item_feedback_history_status, "已解决");
                helper.setTextColor(R.id.item_feedback_history_status, mContext.getResources().getColor(R.color.color_text_gray));
                break;
            case "3":
                helper.setText(R.id.item_feedback_history_status, "");
                helper.setTextColor(R.id.item_feedback_history_status, mContext.getResources().getColor(R.color.color_text_gray));
                break;
            default:
                helper.setText(R.id.item_feedback_history_status, "");
                helper.setTextColor(R.id.item_feedback_history_status, mContext.getResources().getColor(R.color.color_text_gray));
        }

    }
}
