/*
 * Builds a full-screen, dimmed popup from popup_booking_success and keeps its input views public,
 * so the host can read the typed phone number and code and change the text of tv_code. The single
 * listener passed in gets every button click and must tell them apart by view id. setTelephone is
 * meant to be called after construction to fill in the stored number.
 */
package cn.landanor.mobile.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * Booking popup of the flash sale. With needPhone the user types a phone number and the code sent
 * to it (tv_code asks for the code); without it the stored number is shown. The host handles the
 * clicks on tv_code, booking_tv_note, booking_nonote_layout and img_Close.
 */
public class BookingSuccessPopwindow extends PopupWindow {

    public EditText et_mobile;
    public EditText et_code;
    public TextView tv_code;
    private TextView telephone;

    public BookingSuccessPopwindow(Activity context, boolean needPhone, View.OnClickListener onClickListener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_booking_success, null);
        et_mobile = view.findViewById(R.id.et_mobile);
        et_code = view.findViewById(R.id.et_code);
        tv_code = view.findViewById(R.id.tv_code);
        telephone = view.findViewById(R.id.tv_telephone);
        view.findViewById(R.id.booking_phone_layout).setVisibility(needPhone ? View.VISIBLE : View.GONE);
        tv_code.setOnClickListener(onClickListener);
        view.findViewById(R.id.booking_tv_note).setOnClickListener(onClickListener);
        view.findViewById(R.id.booking_nonote_layout).setOnClickListener(onClickListener);
        view.findViewById(R.id.img_Close).setOnClickListener(onClickListener);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText fields can take keyboard input.
        setFocusable(true);
        // Half-transparent black (alpha 0x80) covers the whole screen behind the content, since
        // width and height are MATCH_PARENT.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /**
     * Fills both the reminder line and the mobile field, so a later read of et_mobile returns this
     * number even while the entry block is hidden.
     */
    public void setTelephone(String phoneNumber) {
        telephone.setText("提醒将发送到 " + phoneNumber);
        et_mobile.setText(phoneNumber);
    }
}
