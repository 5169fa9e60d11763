/*
 * A TextView that spans emoji into its text. Each setText call with non-empty text copies the text
 * into a SpannableStringBuilder and passes it to EmojiSpanner.applySpans. The spans use the size,
 * alignment, mode, limit and system-default options read from the Emojicon styleable. The
 * constructors read those attributes and then re-set the current text, so text supplied from XML
 * is also spanned with the final options.
 */
package cn.landanor.mobile.views.picture;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.landanor.mobile.R;

import app.ui.emoji.EmojiSpanner;

public class PictureTextView extends AppCompatTextView {

    private int emojiconSize;
    private int emojiconAlignment;
    private int emojiconMode = 0;
    private int emojiconLimit = -1;
    private int defaultTextSize;
    private boolean useSystemDefault = false;


    public PictureTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public PictureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public PictureTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // Captured once at construction and passed to every applySpans call; later text-size
        // changes do not update it.
        defaultTextSize = (int) getTextSize();

        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            // Attributes are read by index within the Emojicon styleable. When an attribute is
            // absent, the fallbacks are the current text size, baseline alignment, mode 0, limit
            // -1 and system default off.
            emojiconSize = (int) array.getDimension(1, getTextSize());
            emojiconAlignment = array.getInt(0, DynamicDrawableSpan.ALIGN_BASELINE);
            emojiconMode = array.getInteger(3, 0);
            emojiconLimit = array.getInteger(2, -1);
            useSystemDefault = array.getBoolean(4, false);
            array.recycle();
        }

        // The super constructor can call the overridden setText before these fields are assigned
        // (with emojiconSize still 0), so the text is run through setText again here.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // Re-runs the current text through the overridden setText so that its spans are rebuilt at
        // the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips spanning and goes straight to the superclass.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            EmojiSpanner.applySpans(getContext(), spannable, emojiconSize, emojiconAlignment, defaultTextSize, emojiconMode, emojiconLimit, useSystemDefault);
            text = spannable;
        }

        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Only stored; it takes effect on the next setText call.
        this.useSystemDefault = useSystemDefault;
    }
}
