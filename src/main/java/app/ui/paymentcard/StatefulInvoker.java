package app.ui.paymentcard;

import V.A0_2;
import V.Z0_2;
import V.o_2;
import i0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PaymentOptionItem.renderOption with the captured modifier, state and content; the
 * second invoke argument is unused.
 */
public final class StatefulInvoker implements Function2 {

    public final int changed;
    public final i_2 modifier;
    public final A0_2 state;
    public final Function0 content;

    public StatefulInvoker(i_2 modifier, A0_2 state, Function0 content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        o_2 composer = (o_2) composerObj;

        // Bit 0 is set first, so 8 becomes 9.
        int newChanged = Z0_2.a(this.changed | 1);
        i_2 localModifier = this.modifier;
        A0_2 localState = this.state;
        Function0 localContent = this.content;

        PaymentOptionItem.renderOption(localModifier, localState, localContent, composer, newChanged);

        return Unit.INSTANCE;
    }
}
