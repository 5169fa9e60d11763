/*
 * Shows a dialog with a close icon and a copy icon, and clears the session's save-money flag when
 * it is created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

public class SaveMoneyDialog extends Dialog {
	private ImageView closeView;
	/**
	 * Public and assigned only in onCreate, so a caller attaches its copy action after show();
	 * before that it is null.
	 */
	public ImageView copyView;

	public SaveMoneyDialog(@NonNull Context context) {
		super(context);
	}

	public SaveMoneyDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	public SaveMoneyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_save_money);

		closeView = (ImageView) findViewById(R.id.img_Close);
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SaveMoneyDialog.this.dismiss();
			}
		});
		copyView = (ImageView) findViewById(R.id.img_Copy);
		// onCreate runs once per instance, on the first show, so the flag is cleared then and not
		// again when the same instance is shown later.
		MerchantSession.getInstance(getContext()).setSaveMoney(false);
	}
}
