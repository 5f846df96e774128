package app.address3;

import app.repository2.AddressRepository;

public final class ProviderFactory implements dagger.internal.Factory {
    public final vi.a_2<AddressRepository> lazyProvider;

    public ProviderFactory(vi.a_2<AddressRepository> provider) {
        lazyProvider = provider;
    }

    /**
     * Fetches the repository on every call and wraps it in a new AddressResolver.
     */
    @Override
    public final Object get() {
        AddressRepository existing = lazyProvider.get();
        return new AddressResolver(existing);
    }
}
