/*
 * Turns on fake bold in a TextView's own TextPaint, so its text draws emboldened without changing
 * the typeface.
 */
package cn.landanor.mobile.utils;

import android.text.TextPaint;
import android.widget.TextView;

public class TextUtils {

    /**
     * 给TextView中的文字设置粗体
     * @param textView
     */
    public static void setTextBold(TextView textView) {
        TextPaint tp = textView.getPaint(); //获取视图的画笔
        tp.setFakeBoldText(true); //设置为粗体
    }
}
