/*
 * Acts as the click handler for one choice: it hands the captured value to the onClick callback,
 * then sets the shared toggle state to false.
 */
package app.ui.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateLambda implements Function0 {
    public final Function1 onClick;
    public final Object value;
    public final MutableState toggleState;

    public ResetStateLambda(Function1 onClick, Object value, MutableState toggleState) {
        this.onClick = onClick;
        this.value = value;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.value);
        MutableState mutableState = this.toggleState;
        // The state is cleared only after the callback returns, so a callback that throws leaves
        // the state as it was.
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
