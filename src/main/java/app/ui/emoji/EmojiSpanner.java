/*
 * Scans a Spannable and attaches EmojiSpan objects over code point sequences that map to drawable
 * resources. Private-use characters are looked up in one table, other code points above 255 in a
 * second, and a code point followed by a skin tone modifier can resolve to a drawable found by
 * name. Spans from an earlier pass are removed first. The lookup tables are static and filled
 * once; the name-based resource cache is shared by every call.
 */
package app.ui.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.util.SparseIntArray;

import cn.landanor.mobile.R;

import java.util.HashMap;
import java.util.Map;

public class EmojiSpanner {
    /**
     * Keeps only names that resolved to a non-zero resource, so misses are looked up again on
     * every pass.
     */
    private static Map<String,Integer> resourceCache = new HashMap<String,Integer>();
    private static final SparseIntArray jdPddMap = new SparseIntArray(4);
    private static final SparseIntArray taobaoMap = new SparseIntArray(4);
    /**
     * Used as a set: any key with a value above zero counts as a modifier.
     */
    private static final SparseIntArray skinToneModifiers = new SparseIntArray(4);
    private EmojiSpanner() {
    }

    static {
        skinToneModifiers.put(0x1f3fb, 1);
        skinToneModifiers.put(0x1f3fc, 1);
        skinToneModifiers.put(0x1f3fd, 1);
        skinToneModifiers.put(0x1f3fe, 1);
        skinToneModifiers.put(0x1f3ff, 1);

        jdPddMap.put(128516,R.mipmap.ic_jd_icon);
        jdPddMap.put(128515,R.mipmap.ic_pdd_icon);
        jdPddMap.put(R.mipmap.detail_question,R.mipmap.ic_taobao_icon);
        jdPddMap.put(128522,R.mipmap.ioc_tmall_icon);

        // Keys 57345 to 57348 are 0xE001 to 0xE004, all inside the range that isPrivateUseChar
        // accepts.
        taobaoMap.put(57345, R.mipmap.ic_jd_icon);
        taobaoMap.put(57346, R.mipmap.ic_pdd_icon);
        taobaoMap.put(57347, R.mipmap.ic_taobao_icon);
        taobaoMap.put(57348, R.mipmap.ioc_tmall_icon);
    }

    /**
     * When alwaysOff is true or text is null nothing happens, and existing spans stay in place.
     */
    public static void applySpans(final Context context, Spannable text, int size, int verticalAlignment, int textSize, int index, int length, final boolean alwaysOff) {
        if (!alwaysOff && text != null) {
            final int textLength = text.length();
            // Exclusive end of the scan. With length 10, index 2 and length 3, 3 < 8 gives 5. A
            // negative length, or one reaching past the end, scans to the end of the text.
            final int count = (length >= 0 && length < (text.length() - index)) ? (length + index) : textLength;

            // Removes every EmojiSpan in the whole text, not only those inside the scanned range.
            EmojiSpan[] oldSpans = text.getSpans(0, textLength, EmojiSpan.class);

            for (int n = 0; n < oldSpans.length; n++)
                text.removeSpan(oldSpans[n]);
            int lengthToAdvance;
            for (int i = index; i < count; i += lengthToAdvance) {
                char c0 = text.charAt(i);
                int res = 0;
                // Every path below sets this to at least 1, so the loop always advances.
                lengthToAdvance = 0;

                boolean isSetspanCharic = EmojiSpanner.isPrivateUseChar(c0);
                if (isSetspanCharic) {
                    /**
                     * 私有区字符(0xE000-0xEFFF)单独查表
                     */
                    res = lookupTaobaoResource(c0);
                    if (res != 0) {
                        // A hit consumes only this single char; following modifiers are not
                        // checked.
                        lengthToAdvance = 1;
                    }
                }

                if (res == 0) {
                    /**获取实际的emojiChar*/
                    int emoji = Character.codePointAt(text, i);
                    // Two for a surrogate pair, so a pair is never split across iterations.
                    lengthToAdvance = Character.charCount(emoji);

                    // Code points up to 255 are never looked up.
                    if (emoji > 255) {
                        res = EmojiSpanner.lookupEmojiResource(context, emoji);
                    }

                    int nextIndex = i + lengthToAdvance;
                    if (nextIndex < count) {
                        int nextCodepoint = Character.codePointAt(text, nextIndex);

                        // A following 0xfe0f is absorbed only when 0x20e3 comes directly after it.
                        // Otherwise it is left for the next iteration.
                        if (nextCodepoint == 0xfe0f) {
                            int variationLength = Character.charCount(nextCodepoint);
                            int nextnextIndex = nextIndex + variationLength;
                            if (nextnextIndex < count) {
                                int nextnextCodepoint = Character.codePointAt(text, nextnextIndex);
                                if (nextnextCodepoint == 0x20e3) {
                                    lengthToAdvance += variationLength + Character.charCount(nextnextCodepoint);
                                }
                            }
                        } else if (nextCodepoint == 0x20E3) {
                            lengthToAdvance += Character.charCount(nextCodepoint);
                        } else if (skinToneModifiers.get(nextCodepoint, 0) > 0) {
                            /**获取皮肤图像*/
                            int moreLengthToAdvance = Character.charCount(nextCodepoint);
                            // For example, emoji 0x1f600 followed by 0x1f3fb gives the name
                            // emoji_1f600_1f3fb, looked up as a drawable in the app package.
                            String name = "emoji_" + Integer.toHexString(emoji) + "_" + Integer.toHexString(nextCodepoint);
                            int modifierResource;
                            if (resourceCache.containsKey(name)) {
                                modifierResource = resourceCache.get(name);
                            } else {
                                modifierResource = context.getResources().getIdentifier(name, "drawable", context.getApplicationContext().getPackageName());
                                if (modifierResource != 0) {
                                    resourceCache.put(name, modifierResource);
                                }
                            }
                            if (modifierResource == 0) {
                                // With no such drawable the modifier is not consumed, and the base
                                // code point keeps whatever resource it had.
                                moreLengthToAdvance = 0;
                            } else {
                                // The combined drawable replaces the base result even when the
                                // base had none.
                                res = modifierResource;
                            }
                            lengthToAdvance += moreLengthToAdvance;
                        }
                    }
                }
                if (res > 0) {
                    // Exclusive on both ends, so text typed at either edge does not extend the
                    // span.
                    text.setSpan(new EmojiSpan(context, res, size, verticalAlignment, textSize), i, i + lengthToAdvance, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }


    private  static int lookupEmojiResource(Context context,int codePint){
        // SparseIntArray.get returns 0 for a missing key, which callers treat as no match.
        return jdPddMap.get(codePint);
    }

    private  static int lookupTaobaoResource(char c) {
        return taobaoMap.get(c);
    }

    private static boolean isPrivateUseChar(char c) {
       // Shifting a 16-bit char right by 12 leaves its top hex digit, so this matches 0xE000
       // through 0xEFFF.
       return((c >> 12) == 0xE);
    }

}
