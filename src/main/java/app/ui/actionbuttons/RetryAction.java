package app.ui.actionbuttons;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ActionButton again with the captured model, retry action and state.
 */
public final class RetryAction implements Function2 {
    public final int flags;
    public final ActionButtonUiModel owner;
    public final Function0 onRetry;
    public final Modifier state;

    public RetryAction(ActionButtonUiModel actionButtonUiModel, Function0 function0, Modifier modifier, int i) {
        this.owner = actionButtonUiModel;
        this.onRetry = function0;
        this.state = modifier;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags always get their low bit set. The Integer argument is only checked for
        // null and type.
        int a = Z0_2.a(this.flags | 1);
        Function0 onRetry2 = this.onRetry;
        Modifier state2 = this.state;
        ActionButtonKt.ActionButton(this.owner, onRetry2, state2, o_2.real(composer), a);
        return Unit.INSTANCE;
    }
}
