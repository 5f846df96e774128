package app.di.factories;

import app.logging.Logger2;
import app.repository2.AdRepository;

/**
 * Builds a new GetInterstitialUseCase on every get. The logger provider is read before the
 * repository provider each time.
 */
public final class ProviderPairD implements pa.d_2 {
    public final vi.a_2<Logger2> repositoryProvider;
    public final vi.a_2<AdRepository> storageProvider;

    public ProviderPairD(vi.a_2<Logger2> repositoryProvider, vi.a_2<AdRepository> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = repositoryProvider.get();
        AdRepository adRepository = storageProvider.get();
        return new GetInterstitialUseCase(logger2, adRepository);
    }
}
