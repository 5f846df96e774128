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
 * Field names don't describe what each field supplies. stateProvider yields the UserLoginUseCase,
 * configProvider the AnalyticsTracker, trackingProvider the NetworkMonitor, useCaseProvider the
 * SyncStatusUseCase and validatorProvider the SyncRunner.
 */
public final class LoginViewModelProvider implements Factory {
  public final Provider<Logger2> eventsProvider;

  public final Provider<UserLoginUseCase> stateProvider;

  public final LoginResourcesProvider resourcesProvider;

  public final Provider<AnalyticsTracker> configProvider;

  public final Provider<NetworkMonitor> trackingProvider;

  public final CacheA useCaseProvider;

  public final CacheB validatorProvider;

  public LoginViewModelProvider(Provider<Logger2> eventsProvider,
      Provider<UserLoginUseCase> stateProvider, LoginResourcesProvider resourcesProvider,
      Provider<AnalyticsTracker> configProvider, Provider<NetworkMonitor> trackingProvider,
      CacheA useCaseProvider, CacheB validatorProvider) {
    this.eventsProvider = eventsProvider;
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.trackingProvider = trackingProvider;
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public final LoginViewModel get() {
    // Arguments follow the LoginViewModel constructor order, so keep them in step with it. Every
    // dependency is resolved again for each new view model.
    return new LoginViewModel(eventsProvider.get(), stateProvider.get(), resourcesProvider.get(), configProvider.get(), trackingProvider.get(), (SyncStatusUseCase) useCaseProvider.get(), (SyncRunner) validatorProvider.get());
  }
}
