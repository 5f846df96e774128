package app.di.factories;

import app.logging.Logger2;
import app.repository2.AdRepository;

/**
 * Builds a new FetchRulesUseCase on every get. The logger provider is read before the repository
 * provider each time.
 */
public final class ProviderPairA implements pa.d_2 {
    public final vi.a_2<Logger2> repositoryProvider;
    public final vi.a_2<AdRepository> storageProvider;

    public ProviderPairA(vi.a_2<Logger2> repositoryProvider, vi.a_2<AdRepository> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = repositoryProvider.get();
        AdRepository adRepository = storageProvider.get();
        return new FetchRulesUseCase(logger2, adRepository);
    }
}
