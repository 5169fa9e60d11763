/*
 * Shows a full-width dialog with a text body and two buttons whose labels, styles and actions
 * depend on type. Callers chain setContent and setType before the first show, because onCreate
 * reads both fields once to fill the body and wire the buttons. In appeal mode the right button
 * calls UnicornUtils.startUnicorn and the left one only closes. In bind-account mode the roles
 * swap: the left button is restyled and calls startUnicorn, and the right one only closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.UnicornUtils;

import java.util.Objects;

public class AppealAlipayDialog extends Dialog {
	/**
	 * Only TYPE_BIND_ACCOUNT is tested in onCreate, so any other value, this one included, gets
	 * the appeal layout.
	 */
	public static final int TYPE_APPEAL      = 0xCB;
	public static final int TYPE_BIND_ACCOUNT= 0xCC;
	private             String content;

	private int type = TYPE_APPEAL;
	private TextView appealButton;

	public AppealAlipayDialog(@NonNull Context context) {
		super(context, R.style.dialog_style);
	}

	/**
	 * Null or empty input returns early and keeps any earlier content. Only one separator kind is
	 * replaced: "a，b,c" contains a full-width comma, so it becomes "a\nb,c", while "a,b,c" becomes
	 * three lines.
	 */
	public AppealAlipayDialog setContent(String content) {
		if (TextUtils.isEmpty(content)) {
			return this;
		}
		// Put each comma-separated item (full-width or ASCII comma) on its own line
		String div;
		if (content.contains("，")) {
			div = "，";
		} else {
			div = ",";
		}
		this.content = content.replace(div, "\n");
		return this;
	}

	public AppealAlipayDialog setType(int type) {
		this.type = type;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_appeal_alipay);
		WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(attributes);
		TextView cancelButton = (TextView) findViewById(R.id.tv_cancel);
		appealButton = (TextView) findViewById(R.id.tv_appeal);

		TextView contentView = (TextView) findViewById(R.id.tv_content);
		contentView.setText(content);

		// Bind-account mode: the left button takes the accent colour and outline and calls
		// startUnicorn, while the right button only dismisses.
		if(type == TYPE_BIND_ACCOUNT){
			cancelButton.setTextColor(getContext().getResources().getColor(R.color.color_ff4d3a));
			cancelButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_50_width2_ff4d3a));
			cancelButton.setText("申诉");
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UnicornUtils.getInstance().startUnicorn(getContext());
					dismiss();
				}
			});

			appealButton.setText("绑定其他账号");
			appealButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}else {
			cancelButton.setTextColor(getContext().getResources().getColor(R.color.color_99));
			cancelButton.setBackground(null);
			cancelButton.setText("算了");
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

			appealButton.setText("去申诉");
			appealButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UnicornUtils.getInstance().startUnicorn(getContext());
					dismiss();
				}
			});
		}
	}
}
