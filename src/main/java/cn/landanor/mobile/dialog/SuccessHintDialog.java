/*
 * Shows a success message with a submit button and an optional title, configured through chained
 * setters that return the dialog itself. Constructor arguments and setter values are only stored.
 * initViews, run from onCreate, reads them to fill the views, so setters must be called before the
 * dialog is first shown to take effect. The submit tap goes to an optional OnCloseListener and
 * does not dismiss.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * 成功提示弹框
 */
public class SuccessHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String content, extraName, submitText, titleText, displayHint, submitColor;
    private TextView contentView, titleView, submitView;
    private OnCloseListener closeListener;

    public interface OnCloseListener {
         void onClick(Dialog dialog, boolean confirm);
    }

    public SuccessHintDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SuccessHintDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
    }

    public SuccessHintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public SuccessHintDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.closeListener = listener;
    }

    /**
     * Each setter returns this so calls can chain, e.g. setTitleText(t).setDisplayHint("1") before
     * show().
     */
    public SuccessHintDialog setExtraName(String name) {
        extraName = name;
        return this;
    }

    public SuccessHintDialog setSubmitText(String name) {
        submitText = name;
        return this;
    }
    public SuccessHintDialog setSubmitColor(String color) {
        submitColor = color;
        return this;
    }

    public SuccessHintDialog setTitleText(String title) {
        titleText = title;
        return this;
    }

    public SuccessHintDialog setDisplayHint(String WhetherDisplayHint) {
        displayHint = WhetherDisplayHint;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (closeListener != null) {
                    closeListener.onClick(this, true);
                }
                break;
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_hint);
        // Only outside taps are blocked; back still cancels unless the dialog was built with
        // cancelable false through the three-argument constructor.
        setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        // Content is set unconditionally, unlike the texts below, which keep the layout's defaults
        // when their value is null or empty.
        contentView.setText(content);
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(submitColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on an unparseable string.
            submitView.setTextColor(Color.parseColor(submitColor));
        }
        // Only whether displayHint is non-empty matters, not its value: any string, even "false",
        // shows the title, while null or "" hides it even when titleText was set.
        if(TextUtils.isEmpty(displayHint)){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
        }
    }
}
