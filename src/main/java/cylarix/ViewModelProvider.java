/*
 * Dagger factory that builds a CylaRixUseCase from a Logger2 provider, a ConfigurationRepository
 * provider and the result of a DebugDataSourceProvider.
 */
package cylarix;

import kotlinx.coroutines.flow.Flow;

import app.di.DebugDataSourceProvider;

import app.logging.Logger2;

import app.repository2.ConfigurationRepository;

import dagger.internal.Factory;

public final class ViewModelProvider implements Factory {
   public final javax.inject.Provider<Logger2> loggerProvider;
   public final javax.inject.Provider<ConfigurationRepository> repositoryProvider;
   public final DebugDataSourceProvider factoryProvider;

   /**
    * The three sources are stored as given and queried only when get runs, in the order logger,
    * repository, data source.
    */
   public ViewModelProvider(javax.inject.Provider loggerProvider, javax.inject.Provider repositoryProvider, DebugDataSourceProvider factoryProvider) {
      this.loggerProvider = loggerProvider;
      this.repositoryProvider = repositoryProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public final Object get() {
      // Each get builds a new CylaRixUseCase, and this class keeps no instance.
      // factoryProvider's result must be a Flow.
      return new CylaRixUseCase(this.loggerProvider.get(), this.repositoryProvider.get(), (Flow)this.factoryProvider.get());
   }
}
