/*
 * Builds a new UploadService on every get call from an executor, a URL factory and a
 * ConfigurationRepository.
 */
package app.network.api;

import app.repository2.ConfigurationRepository;

public final class UploadServiceFactory implements dagger.internal.Factory {
    public final ApiRequestExecutorFactory baseProvider;
    public final SwitchingProvider secondProvider;
    public final javax.inject.Provider<ConfigurationRepository> cbProvider;

    public UploadServiceFactory(final ApiRequestExecutorFactory baseProvider, final SwitchingProvider secondProvider, final javax.inject.Provider cbProvider) {
        this.baseProvider = baseProvider;
        this.secondProvider = secondProvider;
        this.cbProvider = cbProvider;
    }

    @Override
    public final Object get() {
        // cbProvider is a typed Provider, so its value needs no cast. The other two values are
        // cast and depend on how those providers were built.
        return new UploadService((ApiRequestExecutor) this.baseProvider.get(), (ApiUrlFactory) this.secondProvider.get(), this.cbProvider.get());
    }
}
