/*
 * Builds, per host fragment, a ChangePasswordFormInjectorAlt whose ViewModelProvider is assembled
 * from the app component alone. The password policy, settings provider and password validator all
 * come from AppComponent fields. A new AccountUpdateUseCase and a new FormViewModelProvider are
 * built on each w call.
 */
package app.di;

import app.account.AccountUpdateUseCase;
import app.account.ValidatePasswordUseCase;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.user.changepassword.FormViewModelProvider;
import app.user.changepassword.ViewModelProvider;
import app.passwordpolicy.PasswordPolicy;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

public final class ChangePasswordFormInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public ChangePasswordFormInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        ChangePasswordDialogFragment fragment;
        fragment = (ChangePasswordDialogFragment) hostActivity;
        // A null host throws NullPointerException here; apart from these checks the fragment is
        // not used.
        fragment.getClass();
        ChangePasswordFormInjectorAlt injector = new ChangePasswordFormInjectorAlt();
        AppComponent component = this.component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        AccountUpdateUseCase accountUpdate = new AccountUpdateUseCase(contextProvider, loggerProvider);
        PasswordPolicy passwordPolicy = component.passwordPolicy;
        ProviderHolder settingsProvider = component.settingsProvider;
        FormViewModelProvider formCache = new FormViewModelProvider(passwordPolicy, settingsProvider, 0);
        ValidatePasswordUseCase validatePassword = component.validatePasswordUseCase;
        // The same contextProvider feeds both the account update use case and this
        // ViewModelProvider.
        injector.injector = new ViewModelProvider(contextProvider, validatePassword, accountUpdate, formCache);
        return injector;
    }
}
