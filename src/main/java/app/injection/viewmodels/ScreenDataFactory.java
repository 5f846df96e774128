package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PoiRepository;

import vi.a_2;

public final class ScreenDataFactory implements pa.d_2 {
    public final a_2<Logger2> dataProvider;
    public final a_2<PoiRepository> apiProvider;

    public ScreenDataFactory(a_2<Logger2> provider, a_2<PoiRepository> provider2) {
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
