/*
 * Reads the Canvas save-flag constants and the six-argument saveLayer method by reflection, once,
 * when the class loads. It exposes them as static fields and a saveLayer wrapper. A reflection
 * failure in the static block or in a call is rethrown as the original throwable, not wrapped.
 */
package app.ui.compat;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasCompat {

    /**
     * Each flag holds the value of the Canvas field with the matching name; if any field is
     * absent, class initialization fails.
     */
    public static final int matrixSaveFlag;
    public static final int clipSaveFlag;
    public static final int hasAlphaLayerSaveFlag;
    public static final int fullColorLayerSaveFlag;
    public static final int clipToLayerSaveFlag;

    private static final Method saveLayerMethod;

    static {
        // 通过反射读取保存标志和 saveLayer 方法
        try {
            matrixSaveFlag = (Integer) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            clipSaveFlag = (Integer) Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            hasAlphaLayerSaveFlag = (Integer) Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            fullColorLayerSaveFlag = (Integer) Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            clipToLayerSaveFlag = (Integer) Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);
            saveLayerMethod = Canvas.class.getMethod("saveLayer", float.class, float.class, float.class, float.class, Paint.class, int.class);
        } catch (Throwable ex) {
            // toRuntimeException never returns; the throw keyword only lets the compiler treat
            // every final field as assigned on all paths.
            throw toRuntimeException(ex);
        }
    }

    public static void saveLayer(Canvas canvas, float l, float t, float r, float b, @Nullable Paint paint, int flag) {
        try {
            // invoke boxes the float and int arguments; an exception thrown inside saveLayer
            // arrives as InvocationTargetException and is rethrown as is.
            saveLayerMethod.invoke(canvas, l, t, r, b, paint, flag);
        } catch (Throwable ex) {
            throw toRuntimeException(ex);
        }
    }

    private static RuntimeException toRuntimeException(Throwable t) {
        Objects.requireNonNull(t, "t");
        return throwUnchecked(t);
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> T throwUnchecked(Throwable t) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged, checked or
        // not; the return type exists only so callers can write throw.
        throw (T) t;
    }
}
