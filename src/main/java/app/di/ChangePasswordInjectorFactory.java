/*
 * Builds a ChangePasswordFormInjector for a ChangePasswordDialogFragment by combining the app
 * component with a ScreenComponent. The context and logger providers and the settings come from
 * AppComponent. The password policy and validation use case come from the ScreenComponent, so
 * dialogs created under different screen components can receive different rules. A new
 * AccountUpdateUseCase, FormViewModelProvider and ViewModelProvider are built on every w call.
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

public final class ChangePasswordInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;
    public final ScreenComponent subcomponent;

    public ChangePasswordInjectorFactory(AppComponent component, ScreenComponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        ChangePasswordDialogFragment fragment;
        fragment = (ChangePasswordDialogFragment) hostActivity;
        // A null host fails here with NullPointerException before any object is built.
        fragment.getClass();
        ChangePasswordFormInjector injector = new ChangePasswordFormInjector();
        AppComponent component = this.component;
        Provider contextProvider = component.contextProvider;
        Provider loggerProvider = component.loggerProvider;
        AccountUpdateUseCase accountUpdate = new AccountUpdateUseCase(contextProvider, loggerProvider);
        ScreenComponent subcomponent = this.subcomponent;
        // Policy and validator are taken from the subcomponent, unlike
        // ChangePasswordFormInjectorFactory, which reads both from AppComponent.
        PasswordPolicy passwordPolicy = subcomponent.passwordPolicy;
        ProviderHolder settingsProvider = component.settingsProvider;
        FormViewModelProvider formCache = new FormViewModelProvider(passwordPolicy, settingsProvider, 0);
        ValidatePasswordUseCase validatePassword = subcomponent.validatePasswordUseCase;
        injector.injector = new ViewModelProvider(contextProvider, validatePassword, accountUpdate, formCache);
        return injector;
    }
}
