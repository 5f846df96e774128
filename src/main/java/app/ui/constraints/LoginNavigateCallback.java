/*
 * On invoke, passes LoginDisplayMode.DisplayMode.Edit.INSTANCE to the onEditModeChanged function
 * held by the given GpLoginActions, then returns Unit.INSTANCE.
 */
package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions;
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginNavigateCallback implements Function0 {
    public final GpLoginActions $fragmentViewModel;

    public LoginNavigateCallback(GpLoginActions gpLoginActions) {
        this.$fragmentViewModel = gpLoginActions;
    }

    @Override
    public final Object invoke() {
        this.$fragmentViewModel.onEditModeChanged.invoke(LoginDisplayMode.DisplayMode.Edit.INSTANCE);
        return Unit.INSTANCE;
    }
}
