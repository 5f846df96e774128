/*
 * Defers BookingEditContent.content, capturing flags, mode, a modifier and an action; invoke
 * supplies its first argument as the o_2 value and ignores the second.
 */
package app.ui.invoke;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateInvoker implements Function2 {
    public final Function0 action;
    /**
     * Holds the modifier given to the constructor.
     */
    public final Modifier state;

    public final int flags;
    public final int mode;


    /**
     * The call order differs from this one: content takes the adjusted flags first, then mode, the
     * o_2 value, the modifier and the action.
     */
    public ScreenUpdateInvoker(int flags, int mode, Modifier modifier, Function0 action) {
        this.action = action;
        this.state = modifier;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        o_2 composer = (o_2) composerObject;
        int _updated = Z0_2.a(this.flags | 1);
        Function0 onAction = this.action;
        Modifier context = this.state;
        int cameraDist = this.mode;
        BookingEditContent.content(_updated, cameraDist, composer, context, onAction);
        return Unit.INSTANCE;
    }
}
