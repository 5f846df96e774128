/*
 * Flips the boolean held in the shared MutableState each time it is invoked; for example true
 * becomes false.
 */
package app.ui.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleLambda implements Function0 {
    public final MutableState toggleState;

    public ToggleLambda(MutableState toggleState) {
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.toggleState;
        // The state must hold a non-null Boolean, or the cast and unboxing throw.
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
