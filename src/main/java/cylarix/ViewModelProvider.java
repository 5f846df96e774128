package cylarix;

import kotlinx.coroutines.flow.Flow;

import app.di.DebugDataSourceProvider;

import app.logging.Logger2;

import app.repository2.ConfigurationRepository;

import dagger.internal.Factory;

public final class ViewModelProvider implements Factory {
   public final javax.inject.Provider<Logger2> modelProvider;
   public final javax.inject.Provider<ConfigurationRepository> repositoryProvider;
   public final DebugDataSourceProvider factoryProvider;

   public ViewModelProvider(javax.inject.Provider modelProvider, javax.inject.Provider repositoryProvider, DebugDataSourceProvider factoryProvider) {
      this.modelProvider = modelProvider;
      this.repositoryProvider = repositoryProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public final Object get() {
      // Each get builds a new CylaRixUseCase, and this class keeps no instance.
      // modelProvider supplies the Logger2, and factoryProvider's result must be a Flow.
      return new CylaRixUseCase((Logger2)this.modelProvider.get(), (ConfigurationRepository)this.repositoryProvider.get(), (Flow)this.factoryProvider.get());
   }
}
