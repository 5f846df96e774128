/*
 * Dagger factory that pulls an AddressRepository from the injected javax.inject.Provider and wraps
 * it in a new AddressResolver on every get().
 */
package app.address3;

import app.repository2.AddressRepository;
import javax.inject.Provider;

public final class ProviderFactory implements dagger.internal.Factory {
    public final Provider<AddressRepository> lazyProvider;

    public ProviderFactory(Provider<AddressRepository> provider) {
        lazyProvider = provider;
    }

    @Override
    public final Object get() {
        AddressRepository existing = lazyProvider.get();
        return new AddressResolver(existing);
    }
}
