/*
 * Builds a TipRepositoryImpl from the ConfigurationRepository provider and the TipRemoteDataSource
 * from ProvideTipRemoteDataSourceFactory, one new instance per get().
 */
package app.repository;

import address.search.ProvideTipRemoteDataSourceFactory;
import address.search.TipRemoteDataSource;
import app.repository2.ConfigurationRepository;

public final class LocationFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    public final ProvideTipRemoteDataSourceFactory locationApi;

    public LocationFactory(javax.inject.Provider sessionProvider, ProvideTipRemoteDataSourceFactory locationApi) {
        this.sessionProvider = sessionProvider;
        this.locationApi = locationApi;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        // The module factory returns Object, so the remote source is cast. The configuration
        // provider is typed and needs no cast.
        TipRemoteDataSource tipRemoteDataSource = (TipRemoteDataSource) this.locationApi.get();
        return new TipRepositoryImpl(configurationRepository, tipRemoteDataSource);
    }
}
