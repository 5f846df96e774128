/*
 * Dagger factory for LoginViewModel. Each get calls get on all seven dependencies and passes the
 * results in the order of the LoginViewModel constructor, so every call yields a new view model.
 * Because resourcesProvider is a LoginResourcesProvider, each view model also receives a new
 * LoginDependencies. LoginFragmentProvider hands this factory itself to each LoginFragment it
 * builds.
 */
package app.ui.constraints;

import account.update.UserLoginUseCase;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.logging.Logger2;

import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel;

import dagger.internal.Factory;

import sync.SyncRunner;
import sync.CacheA;
import sync.CacheB;
import sync.SyncStatusUseCase;

import javax.inject.Provider;

/**
 * Two field names don't describe what the field supplies: useCaseProvider yields the
 * SyncStatusUseCase and validatorProvider the SyncRunner.
 */
public final class LoginViewModelProvider implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  public final LoginResourcesProvider resourcesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final CacheA useCaseProvider;

  public final CacheB validatorProvider;

  public LoginViewModelProvider(Provider<Logger2> loggerProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider, LoginResourcesProvider resourcesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      CacheA useCaseProvider, CacheB validatorProvider) {
    this.loggerProvider = loggerProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public final LoginViewModel get() {
    // The CacheA and CacheB results are cast to SyncStatusUseCase and SyncRunner. A binding of any
    // other type fails here with ClassCastException at the moment the view model is built.
    return new LoginViewModel(loggerProvider.get(), userLoginUseCaseProvider.get(), resourcesProvider.get(), analyticsTrackerProvider.get(), networkMonitorProvider.get(), (SyncStatusUseCase) useCaseProvider.get(), (SyncRunner) validatorProvider.get());
  }
}
