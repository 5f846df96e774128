/*
 * On invoke, sends LoginEvent.Register through onAction to the fragment's view model, which
 * getViewModel fetches anew at each call.
 */
package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent;
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginEventCallbackE implements Function0<Unit> {
    public final LoginFragment fragment;

    public LoginEventCallbackE(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getViewModel().onAction(LoginEvent.Register.INSTANCE);
        return Unit.INSTANCE;
    }
}
