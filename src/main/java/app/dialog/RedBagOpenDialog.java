/*
 * Shows an animated open image and a close icon. Tapping the image closes the dialog and then
 * forwards the click to an optional listener, which must be set through setOpenClickListener
 * before the first show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

public class RedBagOpenDialog extends Dialog {
	private View.OnClickListener openClickListener;

	public RedBagOpenDialog(@NonNull Context context) {
		super(context, R.style.dialog_style);
	}

	public RedBagOpenDialog setOpenClickListener(View.OnClickListener openClickListener) {
		this.openClickListener = openClickListener;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touches outside don't close it, but the back key still cancels it, because Dialog is
		// cancelable by default.
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_redbag_cmd_open);

		ImageView imageView = (ImageView) findViewById(R.id.ivOpen);
		imageView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top));
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs. With a null listener the tap
				// only closes the dialog.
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
	}
}
