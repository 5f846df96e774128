/*
 * On invoke, hands the message of the stored dialog to the onRetryMinimalDataSynchronization
 * function of the given GpLoginActions.
 */
package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions;
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginNavigateWithArgsCallback implements Function0 {
    public final GpLoginActions $fragmentViewModel;
    public final LoginDisplayMode.Dialog $event;

    public LoginNavigateWithArgsCallback(GpLoginActions gpLoginActions, LoginDisplayMode.Dialog dialog) {
        this.$fragmentViewModel = gpLoginActions;
        this.$event = dialog;
    }

    @Override
    public final Object invoke() {
        // The dialog must be a LoginDisplayMode.Dialog.Error; any other Dialog throws
        // ClassCastException here, but only when invoked.
        this.$fragmentViewModel.onRetryMinimalDataSynchronization.invoke(((LoginDisplayMode.Dialog.Error) this.$event).message);
        return Unit.INSTANCE;
    }
}
