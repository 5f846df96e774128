package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

/**
 * Stand-in for androidx.compose.foundation.layout.g_2, the shrunk name of
 * androidx.compose.foundation.layout.SizeKt. Forwards to the real functions; its fields are the
 * real elements that fillMaxHeight() and fillMaxSize() hand out.
 */
public final class g_2 {
    /** FillWholeMaxHeight */
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    /** FillWholeMaxSize */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private static final MethodHandle SIZE = Real.method(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle WRAP_CONTENT_SIZE = Real.method(SizeKt.class, "wrapContentSize$default",
            Modifier.class, Alignment.class, boolean.class, int.class, Object.class);

    private g_2() {
    }

    /** fillMaxWidth(fraction) */
    public static Modifier b(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** size(size) */
    public static Modifier i(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** wrapContentSize(align, unbounded) with the defaults of mask */
    public static Modifier p(Modifier modifier, Alignment align, int mask) {
        try {
            return (Modifier) WRAP_CONTENT_SIZE.invokeExact(modifier, align, false, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
