/*
 * Two-argument function that calls ActionButtonKt.ActionButton again with the owner model, retry
 * callback and modifier captured at construction. The first argument is cast to o_2 and the second
 * must be an Integer.
 */
package app.ui.actionbuttons;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryAction implements Function2 {
    public final int flags;
    public final ActionButtonUiModel owner;
    public final Function0 onRetry;
    public final Modifier state;

    public RetryAction(ActionButtonUiModel owner, Function0 onRetry, Modifier state, int flags) {
        this.owner = owner;
        this.onRetry = onRetry;
        this.state = state;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are ORed with 1 before conversion, so 2 becomes 3.
        int changedFlags = Z0_2.a(this.flags | 1);
        // Unlike the other invokers here, the composer is passed through o_2.real before the call.
        ActionButtonKt.ActionButton(this.owner, this.onRetry, this.state, o_2.real(composer), changedFlags);
        return Unit.INSTANCE;
    }
}
