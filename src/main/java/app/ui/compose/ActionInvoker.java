/*
 * Zero-argument callback that either passes a PressTitleUiModel target to arg (switchingField 0)
 * or, for any other value, empties a MutableState target to "" and then calls arg with null.
 */
package app.ui.compose;

import app.download.model.PressTitleUiModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int switchingField;
    public final Function1 arg;
    public final Object target;

    public ActionInvoker(Function1 arg, int switchingField, Object target) {
        this.switchingField = switchingField;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                this.arg.invoke((PressTitleUiModel) this.target);
                return Unit.INSTANCE;
            // Here target must be a MutableState; it is reset before arg runs, so arg observes the
            // empty string.
            default:
                ((MutableState) this.target).setValue("");
                this.arg.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
