package app.auth;

import V.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final A0_2 state;

    public ToggleAction(A0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        A0_2 state = this.state;
        // Unboxing throws if the state holds null or a non-Boolean; otherwise the value flips.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
