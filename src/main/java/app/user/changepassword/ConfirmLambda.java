/*
 * Captures a Dialog2 state, confirm and cancel callbacks and a Modifier, and forwards them with
 * the first argument and the derived flags to ChangePasswordScreensKt.ErrorMessage.
 */
package app.user.changepassword;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordScreensKt;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConfirmLambda implements Function2
{
    public final ChangePasswordViewState.Content.Dialog2 state;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Modifier modifier;

    public final int changedFlags;

    /**
     * onConfirm comes before onCancel here and in the ErrorMessage call. Both are Function0, so
     * swapping them compiles but wires each to the other's slot.
     */
    public ConfirmLambda(ChangePasswordViewState.Content.Dialog2 state, Function0 onConfirm, Function0 onCancel, Modifier modifier, int changedFlags)
    {
        this.state = state; this.onConfirm = onConfirm; this.onCancel = onCancel; this.modifier = modifier; this.changedFlags = changedFlags;
    }

    /**
     * Bit 0 of changedFlags is forced on before Z0_2.a, so a stored 0 is passed as 1.
     */
    @Override public Object invoke(Object p1, Object p2)
    {
        ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
        ChangePasswordViewState.Content.Dialog2 state = this.state; Function0 onConfirm = this.onConfirm; Function0 onCancel = this.onCancel; Modifier modifier = this.modifier;
        ChangePasswordScreensKt.ErrorMessage(state, onConfirm, onCancel, modifier, (V.o_2)p1, cp);
        return Unit.INSTANCE;
    }
}
