package app.ui.addresses;

import address.AddressRepository;
import address.AddressStore;

import app.logging.Logger2;

import network.ApiClient;

import vi.a_2;

/**
 * Holds five dependencies. Each is set once in the constructor and never reassigned.
 */
public final class ViewModelHolder {
    public final a_2<Logger2> logger;
    public final AddressRepository repository;
    public final AddressStore store;
    public final ApiClient apiClient;
    public final AddressProvider provider;


    public ViewModelHolder(a_2 logger, AddressRepository repository, AddressStore store, ApiClient apiClient, AddressProvider provider) {
        this.logger = logger;
        this.repository = repository;
        this.store = store;
        this.apiClient = apiClient;
        this.provider = provider;
    }
}
