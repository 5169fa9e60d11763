/*
 * Runs the same countdown as TimeCount with different labels and without touching BaseApplication.
 * onTick disables whichever of btnGetcode or tvGetcode a constructor set and shows the whole
 * seconds left, and onFinish re-enables it. For tvGetcode, a non-empty loginText changes only the
 * ticking label; the finished label is 重新获取 either way. Counting begins once start() is called.
 */
package cn.landanor.mobile.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

/**
 * 倒计时管理类
 */
public class TimeCountTwo extends CountDownTimer {

	private Button btnGetcode;
	private TextView tvGetcode;
	private String loginText;

	public TimeCountTwo(Button btnGetcode, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.btnGetcode = btnGetcode;
	}

	public TimeCountTwo(TextView tvGetcode, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.tvGetcode = tvGetcode;
	}

	public TimeCountTwo(TextView tvGetcode, long millisInFuture, long countDownInterval, String loginText) {
		super(millisInFuture, countDownInterval);
		this.tvGetcode = tvGetcode;
		this.loginText = loginText;
	}

	@Override
	public void onFinish() {// 计时完毕时触发

		if(btnGetcode != null){
			btnGetcode.setClickable(true);
			btnGetcode.setEnabled(true);
			btnGetcode.setText("获取验证码");
		}
		if(tvGetcode !=null){
			tvGetcode.setClickable(true);
			tvGetcode.setEnabled(true);
			if(loginText!=null&&!loginText.equals("")){
				tvGetcode.setText("重新获取");
			}else{
				tvGetcode.setText("重新获取");
			}
		}

	}

	@Override
	public void onTick(long millisUntilFinished){// 计时过程显示
		if(btnGetcode != null){
			btnGetcode.setClickable(false);
			btnGetcode.setEnabled(false);
			// The division truncates, e.g. 4999 ms left shows "4s 后重新获取".
			btnGetcode.setText(millisUntilFinished / 1000+"s 后重新获取");
		}
		if(tvGetcode !=null){
			tvGetcode.setClickable(false);
			tvGetcode.setEnabled(false);
			if(loginText!=null&&!loginText.equals("")){
				tvGetcode.setText("已发送" + " (" + millisUntilFinished / 1000 + ")");
			}else{
				tvGetcode.setText(millisUntilFinished / 1000+"s 后重新获取");
			}
		}
	}





}
