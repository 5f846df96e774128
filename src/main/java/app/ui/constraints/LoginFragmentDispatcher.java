package app.ui.constraints;

import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent;
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginFragmentDispatcher implements Function0<Unit> {
    // 0: this$0 is a LoginFragment; otherwise a Function1 taking a String
    public final int variant;
    public final Object this$0;

    /**
     * The variant chooses how obj is cast in invoke. A mismatched pair throws ClassCastException
     * only when invoked, not here.
     */
    public LoginFragmentDispatcher(Object obj, int i) {
        this.variant = i;
        this.this$0 = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ((LoginFragment) this.this$0).getViewModel().onAction(LoginEvent.OnDismissErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.this$0).invoke("");
                return Unit.INSTANCE;
        }
    }
}
