/*
 * Shows one feedback entry with its reply and attached pictures, and lets the user mark it
 * resolved or unresolved. initData sends the id from the "feedbackId" extra to the presenter with
 * an empty state; showFeedbackDetail renders the returned bean and stores the id and state as this
 * screen's result. The two buttons re-send the same request with state "2" or "3", the second also
 * starting the UnicornUtils session.
 */
package cn.landanor.mobile.ui.personal.feedback;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.feedback.bean.FeedbackDetailBean;
import app.feedback.di.FeedbackDetailModule;
import app.feedback.presenter.FeedbackDetailPresenter;
import app.ui.feedback.adapter.FeedbackPicturesAdapter;
import app.ui.feedback.component.FeedbackDetailComponentImpl;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFeedbackDetailBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.UnicornUtils;

import javax.inject.Inject;

public class FeedbackDetailActivity extends BaseActivity {

    private ActivityFeedbackDetailBinding binding;

    private String feedbackId;

    @Inject
    public FeedbackDetailPresenter presenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity and inject fills presenter, which initData and both
        // button listeners depend on.
        FeedbackDetailComponentImpl.builder()
                .appComponent(appComponent)
                .feedbackDetailModule(new FeedbackDetailModule(this))
                .build()
                .inject(this);
    }

    private void initData() {
        feedbackId = getIntent().getStringExtra("feedbackId");
        presenter.requestFeedbackDetails(feedbackId, "");
    }


    public void showFeedbackDetail(FeedbackDetailBean bean) {
        binding.contentText.setText(bean.getFeedbackContent());
        String str = "包小省回复:" + bean.getReply();
        SpannableString sp = new SpannableString(str);
        // The first six characters are the fixed reply prefix and get the accent color; the
        // remainder, the reply text itself, is drawn in the body text color.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff4d3a)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_black)), 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.replyText.setText(sp);
        String recoveryState = bean.getRecoveryState();

        // "0" clears the reply and falls through, with no break, to hide both buttons as "2" and
        // "3" do; "1" shows them; any other value leaves visibility unchanged. A null state throws
        // NullPointerException, since Java cannot switch on a null String.
        switch (recoveryState) {
            case "0":
                binding.replyText.setText("");
            case "2":
            case "3":
                binding.unresolvedLayout.setVisibility(View.GONE);
                binding.resolvedLayout.setVisibility(View.GONE);
                break;
            case "1":
                binding.unresolvedLayout.setVisibility(View.VISIBLE);
                binding.resolvedLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The result is set on every render, so when this screen closes the caller receives the
        // state from the latest response.
        Intent intent = new Intent();
        intent.putExtra("feedbackId", feedbackId);
        intent.putExtra("recoveryState", bean.getRecoveryState());
        setResult(RESULT_OK, intent);
        if (bean.getPictureUrl() != null && !bean.getPictureUrl().isEmpty()) {
            // The picture field is comma separated; for example "a.jpg,b.jpg" gives two grid
            // cells. With a null or empty field no adapter is set.
            String[] image = bean.getPictureUrl().split(",");
            FeedbackPicturesAdapter pictureListAdapter = new FeedbackPicturesAdapter(context, image);
            binding.gridView.setAdapter(pictureListAdapter);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);

        // Bound before initData starts the request, because showFeedbackDetail writes into these
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_detail);

        setBlackTitleBar("反馈详情", true);
        initData();
        initView();
        initListener();
    }


    private void initView() {
    }

    private void initListener() {
        binding.resolvedLayout.setOnClickListener(v -> presenter.requestFeedbackDetails(feedbackId, "2"));
        binding.unresolvedLayout.setOnClickListener(v -> {
            presenter.requestFeedbackDetails(feedbackId, "3");
            UnicornUtils.getInstance().startUnicorn(FeedbackDetailActivity.this);

        });
        // A color of 0 is fully transparent, so tapping a picture cell shows no highlight.
        binding.gridView.setSelector(new ColorDrawable(0));
    }

}
