package app.ui.paymentcard;

import androidx.compose.runtime.MutableState;
import V.Z0_2;
import V.o_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PaymentOptionItem.renderOption with the captured modifier, state and content; the
 * second invoke argument is unused.
 */
public final class StatefulInvoker implements Function2 {

    public final int changed;
    public final Modifier modifier;
    public final MutableState state;
    public final Function0 content;

    public StatefulInvoker(Modifier modifier, MutableState state, Function0 content, int changed) {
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
        Modifier localModifier = this.modifier;
        MutableState localState = this.state;
        Function0 localContent = this.content;

        PaymentOptionItem.renderOption(localModifier, localState, localContent, composer, newChanged);

        return Unit.INSTANCE;
    }
}
