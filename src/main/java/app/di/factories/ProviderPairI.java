package app.di.factories;

import app.logging.Logger2;
import app.repository2.AdRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CheckShouldShowUseCase on every get. The logger provider is read before the
 * repository provider each time.
 */
public final class ProviderPairI implements Factory {
    public final Provider<Logger2> repositoryProvider;
    public final Provider<AdRepository> storageProvider;

    public ProviderPairI(Provider<Logger2> repositoryProvider, Provider<AdRepository> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = repositoryProvider.get();
        AdRepository adRepository = storageProvider.get();
        return new CheckShouldShowUseCase(logger2, adRepository);
    }
}
