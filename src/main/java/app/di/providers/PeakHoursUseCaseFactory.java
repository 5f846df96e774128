/*
 * Builds a new PeakHoursUseCase on each get call from a logger and a ResourceRepository, both
 * fetched from the two providers stored at construction.
 */
package app.di.providers;

import app.logging.Logger2;
import app.repository2.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeakHoursUseCaseFactory implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<ResourceRepository> configRepositoryProvider;

  public PeakHoursUseCaseFactory(Provider<Logger2> loggerProvider,
      Provider<ResourceRepository> configRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public final Object get() {
    Logger2 logger = loggerProvider.get();
    ResourceRepository configRepository = configRepositoryProvider.get();
    // The PeakHoursUseCase constructor takes the repository first and the logger second, the
    // reverse of the provider order.
    return new PeakHoursUseCase(configRepository, logger);
  }
}
