/*
 * Assembles a ForgotPasswordViewModel for one screen. Shared services come from the
 * ForgotPasswordComponent's providers. The email checker and empty-state holder are created new on
 * every call. The screen arguments and the SavedStateHandle are passed through unchanged.
 */
package fr.quarevan.app.ui.module.user.forgotpassword;

import app.di.ForgotPasswordComponent;
import resources.ResourcesHolder;
import account.update.EmailRequestUseCase;
import androidx.lifecycle.SavedStateHandle;
import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.errors2.ErrorMessageMapper;
import app.logging.Logger2;
import email.EmailChecker;

public final class ForgotPasswordViewModelFactoryImpl implements ForgotPasswordViewModel.ForgotPasswordViewModelFactory {

  public final ForgotPasswordComponent component;

  public ForgotPasswordViewModelFactoryImpl(ForgotPasswordComponent component) {
    this.component = component;
  }

  /**
   * Each call queries the component's providers again, so whether services are shared between view
   * models depends on how those providers are scoped.
   */
  @Override
  public ForgotPasswordViewModel create(
      ForgotPasswordScreenArguments arguments, SavedStateHandle lifecycleEvent) {
      ForgotPasswordComponent component0 = component;
      Logger2 logger2 = component0.loggerProvider.get();
      EmailChecker emailChecker = new EmailChecker();
      ResourcesHolder holder = component0.resourcesHolderProvider.get();
      ErrorMessageMapper errorMessageUiFactory = component0.errorMessageMapperProvider.get();
      EmailRequestUseCase requestUseCase = component0.emailRequestUseCaseProvider.get();
      AnalyticsTracker analyticsTracker = component0.analyticsTrackerProvider.get();
      NetworkMonitor networkMonitor = component0.networkMonitorProvider.get();
      ForgotPasswordEmptyHolder emptyHolder = new ForgotPasswordEmptyHolder();
    // The caller's arguments and saved state go last, after the injected services.
    return new ForgotPasswordViewModel(logger2, emailChecker, holder, errorMessageUiFactory, requestUseCase, analyticsTracker, networkMonitor, emptyHolder, arguments, lifecycleEvent);
  }
}
