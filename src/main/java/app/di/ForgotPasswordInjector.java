/*
 * Casts the target to ForgotPasswordDialogFragment and sets its viewModelFactory from
 * injectorProvider; the factory that creates this injector must set injectorProvider first, or
 * inject throws NullPointerException.
 */
package app.di;

import dagger.internal.InstanceFactory;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment;
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordViewModel;

public final class ForgotPasswordInjector implements androidinjection.AndroidInjector<Object> {
    public InstanceFactory injectorProvider;

    @Override
    public final void inject(Object component) {
        ((ForgotPasswordDialogFragment) component).viewModelFactory = (ForgotPasswordViewModel.ForgotPasswordViewModelFactory) injectorProvider.get();
    }
}
