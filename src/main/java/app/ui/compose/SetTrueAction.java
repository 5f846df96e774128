package app.ui.compose;

import V.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final A0_2 state;

    public SetTrueAction(A0_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every call sets state to TRUE, whatever it held before.
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
