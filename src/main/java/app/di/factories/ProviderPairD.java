/*
 * Creates a new GetInterstitialUseCase from the current Logger2 and AdRepository on every get()
 * call.
 */
package app.di.factories;

import app.logging.Logger2;
import app.repository2.AdRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderPairD implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<AdRepository> adRepositoryProvider;

    /**
     * Both providers are stored unresolved; nothing is fetched until get() runs.
     */
    public ProviderPairD(Provider<Logger2> loggerProvider, Provider<AdRepository> adRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.adRepositoryProvider = adRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each get() resolves both providers again, so sharing of logger or repository depends
        // only on how those providers are scoped.
        Logger2 logger2 = loggerProvider.get();
        AdRepository adRepository = adRepositoryProvider.get();
        return new GetInterstitialUseCase(logger2, adRepository);
    }
}
