// Stand-in for C.d_2, the shrunk name of androidx.compose.foundation.layout.Arrangement. Its fields
// are the real arrangements and its functions forward to the real object.
package C;

import androidx.compose.foundation.layout.Arrangement;

import java.lang.invoke.MethodHandle;

import shrunk.Real;

public final class d_2 {
    /** Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** End */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Bottom */
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    /** SpaceEvenly */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private static final MethodHandle SPACED_BY = Real.method(Arrangement.class, "spacedBy-0680j_4", float.class)
            .bindTo(Arrangement.INSTANCE);
    private static final MethodHandle SPACED_BY_ALIGNED = Real.method(Arrangement.class, "spacedBy-D5KLDUw",
            float.class, androidx.compose.ui.Alignment.Horizontal.class).bindTo(Arrangement.INSTANCE);

    private d_2() {
    }

    /** spacedBy(space) */
    public static Arrangement.HorizontalOrVertical g(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(space);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** SpacedAligned(space, rtlMirror, alignment), as spacedBy(space, alignment) builds it */
    public static Arrangement.Horizontal i_2(float space, boolean rtlMirror, f_2 alignment) {
        try {
            return (Arrangement.Horizontal) SPACED_BY_ALIGNED.invokeExact(space, alignment.alignment);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** spacedBy(space), the space given as a Dp of the theme's dimensions */
    public static Arrangement.HorizontalOrVertical g(androidx.compose.ui.unit.Dp space) {
        return g(space.getValue());
    }
}
