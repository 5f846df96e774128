/*
 * Recomposition lambda that redraws PassengerControlsKt.StepperButton with the captured value,
 * limit, click action and modifier.
 */
package app.ui.layout;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionRenderer implements Function2 {
    public final int value;
    /**
     * It is passed as the second argument; this class never compares it with value.
     */
    public final int limit;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public SelectionRenderer(int value, int limit, Function0 onClick, Modifier modifier, int changed) {
        this.value = value;
        this.limit = limit;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The lowest bit of changed is forced on, so 0 becomes 1, and the result goes through
        // Z0_2.a as the final argument.
        PassengerControlsKt.StepperButton(this.value, this.limit, this.onClick, this.modifier, (o_2) composerArg, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
