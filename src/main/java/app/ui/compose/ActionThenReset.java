/*
 * Zero-argument callback that passes the stored model to the action and afterwards sets the
 * MutableState to false.
 */
package app.ui.compose;

import app.download.model.PressTitleUiModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThenReset implements Function0 {
    public final Function1 action;
    public final PressTitleUiModel model;
    public final MutableState state;

    public ActionThenReset(PressTitleUiModel model, MutableState state, Function1 action) {
        this.action = action;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The action runs first, so it still sees the state at its previous value; if it throws,
        // the state is not reset.
        this.action.invoke(this.model);
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
