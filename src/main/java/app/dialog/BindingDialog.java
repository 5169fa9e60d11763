/*
 * Inflates a binding layout and hands the caller's click listener to its single button.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class BindingDialog extends Dialog {
	private TextView bindButton;
	private View.OnClickListener bindClickListener;

	public BindingDialog(@NonNull Context context) {
		super(context);
	}

	/**
	 * Only this constructor stores a listener. With the other two, bindClickListener stays null
	 * and the button gets no click handler.
	 */
	public BindingDialog(@NonNull Context context, int themeResId, View.OnClickListener bindClickListener) {
		super(context, themeResId);
		this.bindClickListener = bindClickListener;
	}

	public BindingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_binding);

		bindButton = (TextView) findViewById(R.id.tv_immediately_binding);
		// The listener is attached as is, so nothing here closes the dialog when the button is
		// tapped; the listener must dismiss it if that is wanted.
		bindButton.setOnClickListener(bindClickListener);
	}
}
