/*
 * Shows a promotion dialog with three buttons, a scroll area sized to the screen and a rule image
 * loaded on demand with Glide. The buy and no-remind buttons both call the optional listener from
 * setConfirmClickListener and then dismiss. No-remind first writes false to the session's show
 * flag. The close icon only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import com.bumptech.glide.Glide;

public class SuningDialog extends Dialog {

	private ImageView closeView;
	private NestedScrollView scrollView;
	private TextView buyButton;
	private TextView noRemindButton;
	private android.widget.ImageView ruleImageView;
	private View.OnClickListener confirmClickListener;

	public SuningDialog(@NonNull Context context) {
		super(context);
	}

	public SuningDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	public SuningDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public SuningDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
		this.confirmClickListener = confirmClickListener;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_suning);

		scrollView = (NestedScrollView) findViewById(R.id.ns_view);
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
		// Scroll area takes 40% of the screen height
		layoutParams.height = (int) (metrics.heightPixels / 2.5);
		// Example: on a 2000-pixel-tall screen the area is 800 pixels tall; the int cast drops any
		// fraction.
		scrollView.setLayoutParams(layoutParams);

		ruleImageView = (ImageView) findViewById(R.id.img_ruleImgPath);
		noRemindButton = (TextView) findViewById(R.id.tv_no_remind);
		noRemindButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is written before the listener runs, so the listener already sees it
				// cleared.
				MerchantSession.getInstance(getContext()).setSuningDialogIsShow(false);
				if(confirmClickListener != null){
					confirmClickListener.onClick(v);
				}
				dismiss();
			}
		});

		buyButton = (TextView) findViewById(R.id.tv_to_buy);
		buyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(confirmClickListener != null){
					confirmClickListener.onClick(v);
				}
				dismiss();
			}
		});

		closeView = (ImageView) findViewById(R.id.iv_cancel);
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * ruleImageView is set only in onCreate. Calling this before the first show() does nothing,
	 * and the image is not loaded later, so call it after show().
	 */
	public void loadRuleImage(String ruleImgPath) {
		if (ruleImageView != null) {
			Glide.with(ruleImageView).load(ruleImgPath).into(ruleImageView);
		}
	}
}
