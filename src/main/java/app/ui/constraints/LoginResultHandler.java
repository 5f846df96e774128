/*
 * Function1 that routes its argument by variant. In variant 0 it hands a User to
 * LoginViewModel.onCredentialsRetrieved and returns Unit. Otherwise it returns a new
 * PaymentComponent state.
 */
package app.ui.constraints;

import app.navigation2.BaseNavigationViewModel;

import app.booking2.User;

import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel;
import fr.quarevan.app.ui.module.payment.PaymentComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1 {
    // 0: this$0 is a LoginViewModel; otherwise a PaymentComponent
    public final int variant;
    public final BaseNavigationViewModel this$0;

    public LoginResultHandler(BaseNavigationViewModel baseNavigationViewModel, int i) {
        this.variant = i;
        this.this$0 = baseNavigationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                User user = (User) obj;
                LoginViewModel.onCredentialsRetrieved((LoginViewModel) this.this$0, user);
                return Unit.INSTANCE;
            default:
                PaymentComponent.State2 value = (PaymentComponent.State2) obj;
                PaymentComponent.State2 currentState = ((PaymentComponent) this.this$0).state;
                // Mask 5 sets bits 0 and 2, so the first and third fields are copied from
                // currentState and only the second becomes true. The argument must still be a
                // State2, or the cast above throws.
                return PaymentComponent.State2.copy$default(currentState, null, true, null, 5);
        }
    }
}
