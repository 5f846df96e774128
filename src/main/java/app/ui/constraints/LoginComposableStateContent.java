/*
 * Holds a LoginDisplayMode, a Modifier and change flags. Each invoke calls
 * LoginScreenKt.LoginFooter with them and the given composer.
 */
package app.ui.constraints;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode;
import fr.quarevan.app.ui.module.auth.gp.login.LoginScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginComposableStateContent implements Function2 {
    public final LoginDisplayMode $viewModel;
    public final Modifier $modifier;
    public final int $$changed;

    public LoginComposableStateContent(LoginDisplayMode loginDisplayMode, Modifier modifier, int i) {
        this.$viewModel = loginDisplayMode;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // Flags reach Z0_2.a with bit 0 set: an odd value such as 3 passes unchanged, and an even
        // one such as 6 becomes 7.
        LoginScreenKt.LoginFooter(this.$viewModel, this.$modifier, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
