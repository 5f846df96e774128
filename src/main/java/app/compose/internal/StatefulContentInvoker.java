/*
 * Kotlin Function2 adapter that forwards its stored Modifier, action and Function3 content to
 * AvailabilityMapper.invokeStatefulContent. It also passes the first argument cast to o_2 and two
 * int values built from flagsA and flagsB.
 */
package app.compose.internal;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StatefulContentInvoker implements Function2 {
    public final Modifier state;
    public final Function0 onAction;
    public final Function3 content;
    public final int flagsA;
    public final int flagsB;

    public StatefulContentInvoker(Modifier state, Function0 onAction, Function3 content, int flagsA, int flagsB) {
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object updateFlag) {
        o_2 currentComposer = (o_2) composer;
        ((Integer) updateFlag).intValue();
        // Only flagsA has its lowest bit forced on and goes through Z0_2.a; for example, flagsA 2
        // gives an input of 3. flagsB is forwarded unchanged as the last argument.
        int changedFlags = Z0_2.a(flagsA | 1);
        int defaultFlags = flagsB;
        AvailabilityMapper.invokeStatefulContent(state, onAction, content, currentComposer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
