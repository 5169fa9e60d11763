/*
 * Shows a full-width dialog with a picture, a cancel icon and an order button. The picture view is
 * public but only assigned in onCreate, so callers load images into it after show(). The order
 * button calls the optional listener first and then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

import java.util.Objects;

public class RedBagOrderDialog extends Dialog {
	private View.OnClickListener orderClickListener;
	public ImageView picturesView;

	public RedBagOrderDialog(@NonNull Context context) {
		super(context, R.style.dialog_style);
	}

	public RedBagOrderDialog setOrderClickListener(View.OnClickListener openClickListener) {
		this.orderClickListener = openClickListener;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_redbag_order);

		picturesView = findViewById(R.id.img_Pictures);

		// The window is widened to the screen width and sized to its content, in place of the
		// theme's default size.
		WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(attributes);

		findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		findViewById(R.id.tv_order).setOnClickListener(view -> {
			// Unlike the open dialog, the listener runs before dismiss(). A null listener leaves
			// the button as a plain close.
			if (null != orderClickListener) {
				orderClickListener.onClick(view);
			}
			dismiss();
		});
	}
}
