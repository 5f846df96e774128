/*
 * Supplies a DefaultVehicleLoader to the dependency graph. The constructor stores three providers.
 * Each call to get pulls a logger, an order repository and a service level repository from them,
 * adds the shared ServiceLevelSelector.INSTANCE and builds a new loader.
 */
package app.di.providers;

import app.logging.Logger2;
import app.repository2.OrderRepository;
import app.repository2.ServiceLevelRepository;
import app.service.ServiceLevelSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultVehicleLoaderFactory implements Factory {
  public final Provider<Logger2> loggerProvider;

  public final Provider<OrderRepository> rideRepositoryProvider;

  public final Provider<ServiceLevelRepository> authRepositoryProvider;

  public DefaultVehicleLoaderFactory(Provider<Logger2> loggerProvider,
      Provider<OrderRepository> rideRepositoryProvider,
      Provider<ServiceLevelRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The return type is Object because Factory is used raw, so callers receive the loader untyped
    // and must cast it.
    Logger2 logger = loggerProvider.get();
    // The selector is the single ServiceLevelSelector object, not taken from a provider.
    ServiceLevelSelector serviceLevelSelector = ServiceLevelSelector.INSTANCE;
    OrderRepository orderRepository = rideRepositoryProvider.get();
    ServiceLevelRepository serviceLevelRepository = authRepositoryProvider.get();
    // Arguments go in the loader constructor's order: order repository, service level repository,
    // logger, then selector. This differs from the order in which they were fetched above.
    return new DefaultVehicleLoader(orderRepository, serviceLevelRepository, logger, serviceLevelSelector);
  }
}
