/*
 * Two-argument Kotlin function that replays one SupportingText call with the captured census and
 * changed values, using the composer it is invoked with.
 */
package app.textfield;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderRetryLambda implements Function2 {
    public final SupportingText census;
    public final int changed;

    public RenderRetryLambda(SupportingText census, int changed) {
        this.census = census;
        this.changed = changed;
    }

    // Runs the composable again with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // A null second argument throws NullPointerException on unboxing; its value is never
        // passed on.
        Integer num = (Integer) changedValue;
        num.intValue();
        SupportingTextKt.SupportingText(this.census, (o_2) composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
