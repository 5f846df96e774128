/*
 * Captures a ChangePasswordViewState.Content, one callback and a Modifier. On each invocation it
 * passes them, with the first argument cast to V.o_2 and the derived flags, to
 * ChangePasswordScreensKt.SuccessMessage and returns Unit.
 */
package app.user.changepassword;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordScreensKt;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ButtonLambda implements Function2
{
    public final ChangePasswordViewState.Content state;

    public final Function0 onClick;

    public final Modifier modifier;

    public final int changedFlags;

    public ButtonLambda(ChangePasswordViewState.Content state, Function0 onClick, Modifier modifier, int changedFlags)
    {
        this.state = state; this.onClick = onClick; this.modifier = modifier; this.changedFlags = changedFlags;
    }

    /**
     * p2 must be a non-null Integer or the unboxing throws. The flags handed on are changedFlags
     * with bit 0 set, passed through Z0_2.a, so 6 goes in as 7.
     */
    @Override public Object invoke(Object p1, Object p2)
    {
        ((Integer)p2).intValue(); int cp = Z0_2.a(changedFlags | 1);
        ChangePasswordViewState.Content state = this.state; Function0 onClick = this.onClick; Modifier modifier = this.modifier;
        ChangePasswordScreensKt.SuccessMessage(state, onClick, modifier, (V.o_2)p1, cp);
        return Unit.INSTANCE;
    }
}
