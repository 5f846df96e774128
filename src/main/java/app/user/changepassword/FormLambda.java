/*
 * Captures the whole ChangePasswordViewState, two one-argument change callbacks, four no-argument
 * callbacks and a Modifier. On invocation it passes them in constructor order, with the first
 * argument and the derived flags, to ChangePasswordScreensKt.ChangePasswordScreen.
 */
package app.user.changepassword;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordScreensKt;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FormLambda implements Function2
{
    /**
     * Typed as ChangePasswordViewState itself, not ChangePasswordViewState.Content as in
     * ErrorFormLambda and FieldLambda.
     */
    public final ChangePasswordViewState state;

    public final Function1 onOldChange;

    public final Function1 onNewChange;

    public final Function0 onSubmit;

    public final Function0 onCancel;

    public final Function0 onDismiss;

    public final Function0 onDone;

    public final Modifier modifier;

    public final int changedFlags;

    /**
     * The four Function0 parameters onSubmit, onCancel, onDismiss and onDone share a type, so
     * reordering them compiles but attaches each action to another slot.
     */
    public FormLambda(ChangePasswordViewState state, Function1 onOldChange, Function1 onNewChange, Function0 onSubmit, Function0 onCancel, Function0 onDismiss, Function0 onDone, Modifier modifier, int changedFlags)
    {
        this.state = state; this.onOldChange = onOldChange; this.onNewChange = onNewChange; this.onSubmit = onSubmit; this.onCancel = onCancel; this.onDismiss = onDismiss; this.onDone = onDone; this.modifier = modifier; this.changedFlags = changedFlags;
    }

    /**
     * Bit 0 of changedFlags is set before Z0_2.a, so 0 goes in as 1.
     */
    @Override public Object invoke(Object p1, Object p2)
    {
        ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
        ChangePasswordViewState state = this.state; Function1 onOldChange = this.onOldChange; Function1 onNewChange = this.onNewChange; Function0 onSubmit = this.onSubmit; Function0 onCancel = this.onCancel; Function0 onDismiss = this.onDismiss; Function0 onDone = this.onDone; Modifier modifier = this.modifier;
        ChangePasswordScreensKt.ChangePasswordScreen(state, onOldChange, onNewChange, onSubmit, onCancel, onDismiss, onDone, modifier, (V.o_2)p1, cp);
        return Unit.INSTANCE;
    }
}
