/*
 * Holds five injected Providers and nothing else; none of them is called here, so building the
 * holder resolves no dependency.
 */
package app.ui.addresses;

import app.logging.Logger2;

import javax.inject.Provider;

public final class ViewModelHolder {
    public final Provider<Logger2> logger;
    public final Provider repository;
    public final Provider store;
    public final Provider apiClient;
    public final Provider provider;


    public ViewModelHolder(Provider logger, Provider repository, Provider store, Provider apiClient, Provider provider) {
        this.logger = logger;
        this.repository = repository;
        this.store = store;
        this.apiClient = apiClient;
        this.provider = provider;
    }
}
