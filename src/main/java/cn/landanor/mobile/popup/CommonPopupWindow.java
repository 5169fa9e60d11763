/*
 * A base class for popups that sets up a PopupWindow around an inflated layout. The constructor
 * inflates the layout, then calls the subclass's initView and initEvent, and only after that
 * creates the focusable PopupWindow and calls initWindow. Because initView and initEvent run
 * inside the super constructor, popupWindow is still null during them, and subclass field
 * initializers have not yet run.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class CommonPopupWindow {
    public PopupWindow popupWindow;
    public View contentView;
    public Context context;

    public CommonPopupWindow(Context context, int layoutRes, int w, int h) {
        this.context = context;
        // With a null root, the layout's root size attributes are ignored. The popup size comes
        // only from w and h.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        initView();
        initEvent();
        // The final true makes the window focusable, so it takes key input while it is shown.
        popupWindow = new PopupWindow(contentView, w, h, true);

        initWindow();
    }


    public void dismiss() {
        popupWindow.dismiss();
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    //获取ContentView和PopupWindow
    //
    //////////////////////////////////////////////////////////////////////////

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public abstract void initView();

    public abstract void initEvent();

    public void showAsDropDown(View v, int xoff, int yoff) {
        popupWindow.showAsDropDown(v, xoff, yoff);
    }

    public void showAtLocation(View v, int gravity, int x, int y) {
        popupWindow.showAtLocation(v, gravity, x, y);
    }

    //初始化Windows
    public void initWindow() {
        // A transparent background combined with outside-touchable lets a tap outside the content
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }
}
