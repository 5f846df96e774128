package cylarix;

import Si.f_2;

import app.di.DebugDataSourceProvider;

import app.logging.Logger2;

import app.repository2.ConfigurationRepository;

import pa.d_2;

public final class ViewModelProvider implements d_2 {
   public final vi.a_2<Logger2> modelProvider;
   public final vi.a_2<ConfigurationRepository> repositoryProvider;
   public final DebugDataSourceProvider factoryProvider;

   public ViewModelProvider(vi.a_2 modelProvider, vi.a_2 repositoryProvider, DebugDataSourceProvider factoryProvider) {
      this.modelProvider = modelProvider;
      this.repositoryProvider = repositoryProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public final Object get() {
      // Each get builds a new CylaRixUseCase, and this class keeps no instance.
      // modelProvider supplies the Logger2, and factoryProvider's result must be an f_2.
      return new CylaRixUseCase((Logger2)this.modelProvider.get(), (ConfigurationRepository)this.repositoryProvider.get(), (f_2)this.factoryProvider.get());
   }
}
