/*
 * Two-argument function that calls RegisterFormScaffold.RenderScaffold again with a captured
 * ComposeState. It casts its first argument to o_2 and sets the low bit of the stored flags first.
 */
package app.ui.promo;

import app.menu2.ComposeState;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleCompositionInvoker implements Function2 {
    public final ComposeState state;
    public final int changed;

    public SimpleCompositionInvoker(ComposeState composeState, int i) {
        this.state = composeState;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int a = Z0_2.a(this.changed | 1);
        RegisterFormScaffold.RenderScaffold(this.state, composer, a);
        return Unit.INSTANCE;
    }
}
