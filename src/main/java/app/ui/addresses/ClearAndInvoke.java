/*
 * Zero-argument callback that sets the shared MutableState to null and only then calls the wrapped
 * action, so the action already sees the cleared state.
 */
package app.ui.addresses;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvoke implements Function0 {
    public final MutableState state;
    public final Function0 action;

    public ClearAndInvoke(MutableState state, Function0 action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
