/*
 * Captures a ChangePasswordViewState.Content, the onOldChange and onNewChange callbacks, a submit
 * callback and a Modifier. It passes them with the first argument and the derived flags to
 * ChangePasswordScreensKt.PasswordFormFields.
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

public final class FieldLambda implements Function2
{
    public final ChangePasswordViewState.Content state;

    public final Function1 onOldChange;

    public final Function1 onNewChange;

    public final Function0 onSubmit;

    public final Modifier modifier;

    public final int changedFlags;

    /**
     * onOldChange and onNewChange are both Function1 and adjacent, so exchanging them compiles but
     * hands PasswordFormFields each in the other's position.
     */
    public FieldLambda(ChangePasswordViewState.Content state, Function1 onOldChange, Function1 onNewChange, Function0 onSubmit, Modifier modifier, int changedFlags)
    {
        this.state = state; this.onOldChange = onOldChange; this.onNewChange = onNewChange; this.onSubmit = onSubmit; this.modifier = modifier; this.changedFlags = changedFlags;
    }

    /**
     * The flags are changedFlags with bit 0 forced on, then passed through Z0_2.a, so a stored 4
     * becomes 5 first. p2 must be a non-null Integer.
     */
    @Override public Object invoke(Object p1, Object p2)
    {
        ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
        ChangePasswordViewState.Content state = this.state; Function1 onOldChange = this.onOldChange; Function1 onNewChange = this.onNewChange; Function0 onSubmit = this.onSubmit; Modifier modifier = this.modifier;
        ChangePasswordScreensKt.PasswordFormFields(state, onOldChange, onNewChange, onSubmit, modifier, (V.o_2)p1, cp);
        return Unit.INSTANCE;
    }
}
