/*
 * Shows a full-width dialog reporting a received amount, filled from a JSON string given through
 * setJson, plus an animated open image and a close icon. Both setters must run before the first
 * show, since onCreate reads json and wires the listener only once. Tapping the image dismisses
 * and then forwards the click; the close icon only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class RedBagReceiveDialog extends Dialog {
	private View.OnClickListener openClickListener;
	private String json;

	public RedBagReceiveDialog(@NonNull Context context) {
		super(context, R.style.dialog_style);
	}

	/**
	 * Expected to hold an object with the string fields money, unit, tip and endDate; any other
	 * fields are ignored.
	 */
	public RedBagReceiveDialog setJson(String json) {
		this.json = json;
		return this;
	}

	public RedBagReceiveDialog setOpenClickListener(View.OnClickListener openClickListener) {
		this.openClickListener = openClickListener;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_redbag_cmd_receive);
		WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(attributes);

		ImageView imageView = (ImageView) findViewById(R.id.ivOpen);
		imageView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top));
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (openClickListener != null) {
					openClickListener.onClick(v);
				}
			}
		});

		findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		TextView tvMoney = findViewById(R.id.tvMoney);
		TextView tvUnit = findViewById(R.id.tvUnit);
		TextView tvTip = findViewById(R.id.tvTip);
		TextView tvEndTime = findViewById(R.id.tvEndTime);

		// With null or empty json the text views keep whatever the layout defines. For
		// {"money":"8.88","unit":"x","tip":"y","endDate":"z"} each value goes straight into its
		// view. A missing key yields null from getString, which TextView shows as empty text.
		if(!TextUtils.isEmpty(json)){
			JSONObject object = JSON.parseObject(json);
			String money = object.getString("money");
			String unit = object.getString("unit");
			String tip = object.getString("tip");
			String endDate = object.getString("endDate");

			tvMoney.setText(money);
			tvUnit.setText(unit);
			tvTip.setText(tip);
			tvEndTime.setText(endDate);
		}

	}
}
