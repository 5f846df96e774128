/*
 * Builds a new VanSelector on each get call from four dependencies: a logger, an OrderRepository,
 * a UserRepository and a ServiceLevelRepository. Each comes from the provider stored at
 * construction, and the factory keeps no other state.
 */
package app.di.providers;

import app.logging.Logger2;
import app.repository2.OrderRepository;
import app.repository2.ServiceLevelRepository;
import app.repository2.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VanSelectorFactory implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<OrderRepository> rideRepositoryProvider;

  public final Provider<UserRepository> locationRepositoryProvider;

  public final Provider<ServiceLevelRepository> authRepositoryProvider;

  public VanSelectorFactory(Provider<Logger2> loggerProvider,
      Provider<OrderRepository> rideRepositoryProvider,
      Provider<UserRepository> locationRepositoryProvider,
      Provider<ServiceLevelRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the same order in which the constructor receives the providers. The result
    // is returned as Object, so callers cast it to VanSelector.
    return new VanSelector(loggerProvider.get(), rideRepositoryProvider.get(), locationRepositoryProvider.get(), authRepositoryProvider.get());
  }
}
