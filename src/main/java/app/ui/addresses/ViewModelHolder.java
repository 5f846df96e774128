package app.ui.addresses;

import address.AddressRepository;
import address.AddressStore;

import app.logging.Logger2;

import network.ApiClient;

import javax.inject.Provider;

/**
 * Holds five dependencies. Each is set once in the constructor and never reassigned.
 */
public final class ViewModelHolder {
    public final Provider<Logger2> logger;
    public final AddressRepository repository;
    public final AddressStore store;
    public final ApiClient apiClient;
    public final AddressProvider provider;


    public ViewModelHolder(Provider logger, AddressRepository repository, AddressStore store, ApiClient apiClient, AddressProvider provider) {
        this.logger = logger;
        this.repository = repository;
        this.store = store;
        this.apiClient = apiClient;
        this.provider = provider;
    }
}
