package app.di.providers;

import app.logging.Logger2;
import app.repository2.ServiceLevelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ServiceLevelLoader instances. It holds providers rather than values, so nothing is
 * resolved until get runs.
 */
public final class ServiceLevelLoaderFactory implements Factory {
  public final Provider<Logger2> contextProvider;

  public final Provider<ServiceLevelRepository> authRepositoryProvider;

  public ServiceLevelLoaderFactory(Provider<Logger2> contextProvider,
      Provider<ServiceLevelRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call builds a new loader.
   */
  @Override
  public final Object get() {
    return new ServiceLevelLoader(contextProvider.get(), authRepositoryProvider.get());
  }
}
