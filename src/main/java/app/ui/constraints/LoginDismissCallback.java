/*
 * On invoke, runs the onCancelMinimalDataSynchronization function held by the given GpLoginActions
 * with no arguments, then returns Unit.INSTANCE.
 */
package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginDismissCallback implements Function0 {
    public final GpLoginActions $fragmentViewModel;

    public LoginDismissCallback(GpLoginActions gpLoginActions) {
        this.$fragmentViewModel = gpLoginActions;
    }

    @Override
    public final Object invoke() {
        this.$fragmentViewModel.onCancelMinimalDataSynchronization.invoke();
        return Unit.INSTANCE;
    }
}
