// Stand-in for androidx.compose.foundation.b_2, the shrunk name of
// androidx.compose.foundation.ClickableKt. Forwards to the real functions, defaults included.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;

import shrunk.Real;

public final class b_2 {
    private static final MethodHandle CLICKABLE = Real.method(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_INTERACTION = Real.method(ClickableKt.class, "clickable-O2vRcR0$default",
            Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    private b_2() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the defaults of mask */
    public static Modifier c(int mask, Modifier modifier, String onClickLabel, Function0 onClick, boolean enabled) {
        try {
            // Both forms always pass a null role, so no caller can set one, unlike the real
            // clickable, which accepts any Role and uses null only as its default.
            return (Modifier) CLICKABLE.invokeExact(modifier, enabled, onClickLabel, (Role) null, onClick, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the defaults of mask */
    public static Modifier b(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            return (Modifier) CLICKABLE_INTERACTION.invokeExact(modifier, interactionSource, indication, enabled, onClickLabel, (Role) null, onClick, mask, (Object) null);
        } catch (Throwable e) {
            throw Real.rethrow(e);
        }
    }
}
