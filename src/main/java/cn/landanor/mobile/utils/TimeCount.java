/*
 * Drives a Button or a TextView through a resend countdown. CountDownTimer calls onTick at each
 * interval, which disables the view and shows the whole seconds left, and calls onFinish at the
 * end, which re-enables the view with its idle label. Each constructor fills only one of
 * btnGetcode and tvGetcode, so the other stays null and is skipped. Each tick also writes the
 * remaining milliseconds to BaseApplication's lastClipTime, which onFinish resets to 0. Counting
 * begins only once start() is called.
 */
package cn.landanor.mobile.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;

/**
 * 倒计时管理类
 */
public class TimeCount extends CountDownTimer {

	private Button btnGetcode;
	private TextView tvGetcode;
	/**
	 * When non-empty, this switches the TextView labels to the 已发送 and 重新发送 wording; it applies
	 * only to tvGetcode.
	 */
	private String loginText;

	public TimeCount(Button btnGetcode,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.btnGetcode = btnGetcode;
	}

	public TimeCount(TextView tvGetcode,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.tvGetcode = tvGetcode;
	}

	public TimeCount(TextView tvGetcode,long millisInFuture, long countDownInterval,String loginText) {
		super(millisInFuture, countDownInterval);
		this.tvGetcode = tvGetcode;
		this.loginText = loginText;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		BaseApplication.getInstance().lastClipTime = 0;
		if(btnGetcode != null){
			btnGetcode.setClickable(true);
			btnGetcode.setEnabled(true);
			btnGetcode.setText("获取验证码");
		}
		if(tvGetcode !=null){
			tvGetcode.setClickable(true);
			tvGetcode.setEnabled(true);
			if(loginText!=null&&!loginText.equals("")){
				tvGetcode.setText("重新发送");
			}else{
				tvGetcode.setText("获取验证码");
			}
		}

	}

	@Override
	public void onTick(long millisUntilFinished){// 计时过程显示
		BaseApplication.getInstance().lastClipTime = millisUntilFinished;
		if(btnGetcode != null){
			btnGetcode.setClickable(false);
			btnGetcode.setEnabled(false);
			// Integer division drops the fraction, e.g. 59400 ms left shows 59.
			btnGetcode.setText(millisUntilFinished / 1000+"秒后可重新发送");
		}
		if(tvGetcode !=null){
			tvGetcode.setClickable(false);
			tvGetcode.setEnabled(false);
			if(loginText!=null&&!loginText.equals("")){
				tvGetcode.setText("已发送" + " (" + millisUntilFinished / 1000 + ")");
			}else{
				tvGetcode.setText(millisUntilFinished / 1000+"秒后可重新发送");
			}
		}
	}





}
