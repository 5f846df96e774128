/*
 * Holds a LoginDisplayMode, a GpLoginActions, a Modifier and change flags. Each invoke calls
 * LoginScreenKt.LoginContent with them in that order, then the given composer, then the flags with
 * bit 0 set through Z0_2.a. The result is Unit.INSTANCE.
 */
package app.ui.constraints;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions;
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode;
import fr.quarevan.app.ui.module.auth.gp.login.LoginScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginComposableContent implements Function2 {
    public final LoginDisplayMode $viewModel;
    public final GpLoginActions $fragmentViewModel;
    public final Modifier $modifier;
    public final int $$changed;

    public LoginComposableContent(LoginDisplayMode loginDisplayMode, GpLoginActions gpLoginActions, Modifier modifier, int i) {
        this.$viewModel = loginDisplayMode;
        this.$fragmentViewModel = gpLoginActions;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // $viewModel holds the LoginDisplayMode and $fragmentViewModel the GpLoginActions, in the
        // same order as the constructor parameters.
        LoginScreenKt.LoginContent(this.$viewModel, this.$fragmentViewModel, this.$modifier, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
