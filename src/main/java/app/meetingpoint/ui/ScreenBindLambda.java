/*
 * Two-argument Kotlin function that holds every argument of one TransportInputField call and, when
 * invoked with a composer, calls TransportInputField again with those same captured values in
 * their original order.
 */
package app.meetingpoint.ui;

import androidx.compose.foundation.text.KeyboardOptions;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenBindLambda implements Function2 {
    public final Modifier modifier;
    public final String labelText;
    public final String helperText;
    public final int count;
    public final Function1 onValueChange;
    /**
     * Holds a KeyboardOptions value, passed on unchanged as the sixth argument.
     */
    public final KeyboardOptions focusRequester;
    /**
     * Captured at creation; invoke builds its flags from this value, not from its own second
     * argument.
     */
    public final int changed;

    public ScreenBindLambda(Modifier modifier, String labelText, String helperText, int count, Function1 onValueChange, KeyboardOptions focusRequester, int changed) {
        this.modifier = modifier;
        this.labelText = labelText;
        this.helperText = helperText;
        this.count = count;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    // Runs the composable again with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // The flags passed on are the captured changed value with bit 0 forced on, e.g. 4 | 1 = 5
        // and 5 | 1 = 5; a composer of another type throws ClassCastException.
        MeetingPointComposablesKt.TransportInputField(this.modifier, this.labelText, this.helperText, this.count, this.onValueChange, this.focusRequester, o_2.real((o_2) composer), Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
