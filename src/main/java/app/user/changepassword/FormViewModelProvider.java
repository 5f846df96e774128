/*
 * A Dagger Factory that builds a new ChangePasswordViewModel on every get call. It pulls a logger,
 * a PasswordStrengthUseCase, a ChangePasswordUseCase and a ChangePasswordUiMapper from its four
 * providers in that order.
 */
package app.user.changepassword;

import account.update.ChangePasswordUseCase;
import account.update.ChangePasswordUseCaseProvider;
import account.update.PasswordStrengthUseCase;
import account.update.PasswordStrengthUseCaseFactory;

import app.logging.Logger2;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordUiMapper;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormViewModelProvider implements Factory
{
    public final Provider<Logger2> loggerProvider;

    public final PasswordStrengthUseCaseFactory configProvider;

    public final ChangePasswordUseCaseProvider repositoryProvider;

    /**
     * Despite its name, this provider must yield the ChangePasswordUiMapper, which
     * ViewModelProvider builds only when its type is 0.
     */
    public final ViewModelProvider viewModelProvider;

    public FormViewModelProvider(Provider loggerProvider, PasswordStrengthUseCaseFactory configProvider, ChangePasswordUseCaseProvider repositoryProvider, ViewModelProvider viewModelProvider)
    {
        this.loggerProvider = loggerProvider; this.configProvider = configProvider; this.repositoryProvider = repositoryProvider; this.viewModelProvider = viewModelProvider;
    }

    @Override public Object get()
    {
        Logger2 arg0 = loggerProvider.get();
        PasswordStrengthUseCase arg1 = configProvider.get();
        ChangePasswordUseCase arg2 = repositoryProvider.get();
        // A ViewModelProvider of any type other than 0 returns an IsInIleDeFranceUseCase, and this
        // cast then throws ClassCastException.
        ChangePasswordUiMapper arg3 = (ChangePasswordUiMapper) viewModelProvider.get();
        return new ChangePasswordViewModel(arg0, arg1, arg2, arg3);
    }
}
