package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PoiRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenDataFactory implements Factory {
    public final Provider<Logger2> dataProvider;
    public final Provider<PoiRepository> apiProvider;

    public ScreenDataFactory(Provider<Logger2> provider, Provider<PoiRepository> provider2) {
        this.dataProvider = provider;
        this.apiProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers are asked on every get, so each call yields a new PoiFetchUseCase;
        // nothing is cached.
        Logger2 logger2 = this.dataProvider.get();
        PoiRepository poiRepository = this.apiProvider.get();
        return new PoiFetchUseCase(logger2, poiRepository);
    }
}
