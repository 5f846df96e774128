/*
 * Flips the Boolean held in the captured MutableState on each invocation, so two calls restore the
 * original value.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final MutableState state;

    public ToggleAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // A null value throws NullPointerException when unboxed, and a non-Boolean value throws
        // ClassCastException.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
