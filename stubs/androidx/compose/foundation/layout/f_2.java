// Stand-in for androidx.compose.foundation.layout.f_2, the shrunk name of
// androidx.compose.foundation.layout.PaddingKt. Forwards to the real functions, defaults included.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class f_2 {
    private static final MethodHandle PADDING_ALL = Real.method(PaddingKt.class, "padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle PADDING_HV = Real.method(PaddingKt.class, "padding-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_HV_DEFAULT = Real.method(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_SIDES_DEFAULT = Real.method(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    private f_2() {
    }

    /** padding(paddingValues) */
    public static Modifier e(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** padding(all) */
    public static Modifier f(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** padding(horizontal, vertical) */
    public static Modifier g(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** padding(horizontal, vertical) with the defaults of mask */
    public static Modifier h(Modifier modifier, float horizontal, float vertical, int mask) {
        try {
            return (Modifier) PADDING_HV_DEFAULT.invokeExact(modifier, horizontal, vertical, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** padding(start, top, end, bottom) with the defaults of mask */
    public static Modifier i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_SIDES_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** padding(horizontal, vertical) with the defaults of mask, the horizontal padding given as a Dp of the theme's dimensions */
    public static Modifier h(Modifier modifier, androidx.compose.ui.unit.Dp horizontal, float vertical, int mask) {
        return h(modifier, horizontal.getValue(), vertical, mask);
    }

    /** padding(start, top, end, bottom) with the defaults of mask, the bottom padding given as a Dp of the theme's dimensions */
    public static Modifier i(Modifier modifier, float start, float top, float end, androidx.compose.ui.unit.Dp bottom, int mask) {
        return i(modifier, start, top, end, bottom.getValue(), mask);
    }
}
