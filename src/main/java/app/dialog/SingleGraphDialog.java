/*
 * Shows a picture with a close icon, and touches outside the dialog don't close it.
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

public class SingleGraphDialog extends Dialog {

	private ImageView closeView;
	/**
	 * Public so callers can load an image into it. It is null until onCreate runs on the first
	 * show(), so set the image after showing.
	 */
	public ImageView picturesView;

	public SingleGraphDialog(@NonNull Context context) {
		super(context);
	}

	public SingleGraphDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	public SingleGraphDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_single_graph);

		closeView = (ImageView) findViewById(R.id.img_Close);
		// Only this icon closes the dialog, apart from the back key, since the dialog stays
		// cancelable.
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SingleGraphDialog.this.dismiss();
			}
		});

		picturesView = (ImageView) findViewById(R.id.img_Pictures);

	}
}
