package app.di;

import app.di.core.ProviderHolder;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordViewModel;

public final class ForgotPasswordInjector implements androidinjection.AndroidInjector<Object> {
    public ProviderHolder injectorProvider;

    /**
     * Needs injectorProvider set first. The holder's value must implement
     * ForgotPasswordViewModel.Factory, or the cast throws ClassCastException.
     */
    @Override
    public final void inject(Object component) {
        ((ForgotPasswordDialogFragment) component).viewModelFactory = (ForgotPasswordViewModel.ForgotPasswordViewModelFactory) injectorProvider.value;
    }
}
