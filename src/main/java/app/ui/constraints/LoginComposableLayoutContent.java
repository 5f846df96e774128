/*
 * Holds a Modifier and change flags. Each invoke calls LoginScreenKt.LoginHeader with the
 * modifier, the given composer and the flags with bit 0 set, for example 0 becoming 1.
 */
package app.ui.constraints;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.auth.gp.login.LoginScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginComposableLayoutContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public LoginComposableLayoutContent(Modifier modifier, int i) {
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        LoginScreenKt.LoginHeader(this.$modifier, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
