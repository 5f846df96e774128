/*
 * Produces a ChangePasswordFormInjector for a ChangePasswordDialogFragment from an AppComponent
 * plus an AccountScreenComponent. Providers and settings are taken from the app component, while
 * the password policy and validation use case come from the AccountScreenComponent; that is the
 * only difference from ChangePasswordInjectorFactory. Every w call makes fresh
 * AccountUpdateUseCase, FormViewModelProvider and ViewModelProvider objects and stores the last
 * one in the injector's public field.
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

public final class ChangePasswordInjectorFactoryAlt implements na.b_2.a_2 {
    public final AppComponent component;
    public final AccountScreenComponent subcomponent;

    public ChangePasswordInjectorFactoryAlt(AppComponent component, AccountScreenComponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        ChangePasswordDialogFragment fragment;
        fragment = (ChangePasswordDialogFragment) hostActivity;
        // A null host throws NullPointerException here; a host of another type has already failed
        // the cast above with ClassCastException.
        fragment.getClass();
        ChangePasswordFormInjector injector = new ChangePasswordFormInjector();
        AppComponent component = this.component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        AccountUpdateUseCase accountUpdate = new AccountUpdateUseCase(contextProvider, loggerProvider);
        AccountScreenComponent subcomponent = this.subcomponent;
        // Reading the policy and validator from the account screen component means the form and
        // view-model provider use whatever that component holds.
        PasswordPolicy passwordPolicy = subcomponent.passwordPolicy;
        ProviderHolder settingsProvider = component.settingsProvider;
        FormViewModelProvider formCache = new FormViewModelProvider(passwordPolicy, settingsProvider, 0);
        ValidatePasswordUseCase validatePassword = subcomponent.validatePasswordUseCase;
        injector.injector = new ViewModelProvider(contextProvider, validatePassword, accountUpdate, formCache);
        return injector;
    }
}
