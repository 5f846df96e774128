/*
 * Builds a new ServiceLevelLoader on every get call, taking its logger and ServiceLevelRepository
 * from the providers given to the constructor.
 */
package app.di.providers;

import app.logging.Logger2;
import app.repository2.ServiceLevelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLevelLoaderFactory implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<ServiceLevelRepository> authRepositoryProvider;

  public ServiceLevelLoaderFactory(Provider<Logger2> loggerProvider,
      Provider<ServiceLevelRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so the loader gets whatever instances they hand
    // out at that moment.
    return new ServiceLevelLoader(loggerProvider.get(), authRepositoryProvider.get());
  }
}
