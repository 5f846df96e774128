package app.ui.compose;

import V.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0 {
    public final A0_2 state;

    public SetFalseAction(A0_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every call sets state to FALSE, whatever it held before.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
