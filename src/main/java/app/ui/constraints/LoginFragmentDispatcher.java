package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent;
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginFragmentDispatcher implements Function0<Unit> {
    // 0: owner is a LoginFragment; otherwise a Function1 taking a String
    public final int variant;
    public final Object owner;

    /**
     * The variant chooses how owner is cast in invoke. A mismatched pair throws ClassCastException
     * only when invoked, not here.
     */
    public LoginFragmentDispatcher(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ((LoginFragment) this.owner).getViewModel().onAction(LoginEvent.OnDismissErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner).invoke("");
                return Unit.INSTANCE;
        }
    }
}
