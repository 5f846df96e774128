// Stand-in for androidx.compose.foundation.layout.g_2, the shrunk name of
// androidx.compose.foundation.layout.SizeKt. Forwards to the real functions; its fields are the
// real elements that fillMaxHeight() and fillMaxSize() hand out.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

/**
 * Builds size modifiers by passing each call on to Compose's SizeKt: the plain Java names are
 * called directly, while the mangled Dp functions and wrapContentSize$default go through method
 * handles that Real.method looks up once, when this class loads. Any Throwable from a handle is
 * passed to Real.rethrow, and whatever that returns is thrown.
 */
public final class g_2 {
    /** FillWholeMaxHeight */
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    /** FillWholeMaxSize */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private static final MethodHandle HEIGHT = Real.method(SizeKt.class, "height-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIZE = Real.method(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle SIZE_2 = Real.method(SizeKt.class, "size-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle WIDTH = Real.method(SizeKt.class, "width-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle WRAP_CONTENT_SIZE = Real.method(SizeKt.class, "wrapContentSize$default",
            Modifier.class, Alignment.class, boolean.class, int.class, Object.class);

    private g_2() {
    }

    /** fillMaxWidth(fraction) */
    public static Modifier b(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(height) */
    public static Modifier c(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** size(size) */
    public static Modifier i(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** size(size), the size given as a Dp of the theme's dimensions */
    public static Modifier i(Modifier modifier, androidx.compose.ui.unit.Dp size) {
        return i(modifier, size.getValue());
    }

    /** size(width, height) */
    public static Modifier j(Modifier modifier, float width, float height) {
        try {
            return (Modifier) SIZE_2.invokeExact(modifier, width, height);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** width(width) */
    public static Modifier m(Modifier modifier, float width) {
        try {
            return (Modifier) WIDTH.invokeExact(modifier, width);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** wrapContentHeight() */
    public static Modifier o(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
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
