/*
 * On invoke, sends LoginEvent.OnCancelMinimalDataSynchronization to the fragment's view model. The
 * view model is looked up through getViewModel at each call, not at construction.
 */
package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent;
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginEventCallbackB implements Function0<Unit> {
    public final LoginFragment fragment;

    public LoginEventCallbackB(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getViewModel().onAction(LoginEvent.OnCancelMinimalDataSynchronization.INSTANCE);
        return Unit.INSTANCE;
    }
}
