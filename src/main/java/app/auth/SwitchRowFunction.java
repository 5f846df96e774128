/*
 * Two-argument function that repeats an AuthModeSwitch.ModeSwitch call with the captured enabled
 * and readOnly flags, the left and right callbacks and the Modifier. Invoking it casts the first
 * argument to o_2. It also requires the second argument to be an Integer, whose value is not used.
 */
package app.auth;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowFunction implements Function2 {

    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Modifier locationResolver;
    public final int changed;

    public SwitchRowFunction(boolean enabled, boolean readOnly, Function0 onLeft, Function0 onRight, Modifier locationResolver, int changed) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.locationResolver = locationResolver;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // Only the lowest bit is added to the stored flags before Z0_2.a maps them. For example, 0
        // becomes 1 and 1 stays 1.
        int changed = Z0_2.a(this.changed | 1);
        Function0 onLeft = this.onLeft;
        Function0 onRight = this.onRight;
        Modifier locationResolver = this.locationResolver;
        AuthModeSwitch.ModeSwitch(this.enabled, this.readOnly, onLeft, onRight, locationResolver, (o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
