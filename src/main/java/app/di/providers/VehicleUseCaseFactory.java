/*
 * Builds a new VehicleUseCase on each get call from a logger and a ServiceLevelRepository drawn
 * from its two providers.
 */
package app.di.providers;

import app.logging.Logger2;
import app.repository2.ServiceLevelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleUseCaseFactory implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<ServiceLevelRepository> authRepositoryProvider;

  public VehicleUseCaseFactory(Provider<Logger2> loggerProvider,
      Provider<ServiceLevelRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The logger is passed first, matching the order of the constructor's providers.
    return new VehicleUseCase(loggerProvider.get(), authRepositoryProvider.get());
  }
}
