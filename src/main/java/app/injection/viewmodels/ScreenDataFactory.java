/*
 * Dagger factory that, on every get, fetches a logger and a POI repository from its two providers
 * and builds a new PoiFetchUseCase with them, passing the logger first and the repository second.
 */
package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PoiRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenDataFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<PoiRepository> poiRepositoryProvider;

    public ScreenDataFactory(Provider<Logger2> provider, Provider<PoiRepository> provider2) {
        this.loggerProvider = provider;
        this.poiRepositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        PoiRepository poiRepository = this.poiRepositoryProvider.get();
        return new PoiFetchUseCase(logger2, poiRepository);
    }
}
