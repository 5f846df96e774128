package app.di.providers4;

import app.logging.Logger2;
import app.repository2.WarningPopupRepository;

/**
 * A typed provider pair, so get() needs no casts.
 */
public final class ProviderPairFactory implements pa.d_2 {
    public final vi.a_2<Logger2> firstProvider;
    public final vi.a_2<WarningPopupRepository> secondProvider;

    public ProviderPairFactory(vi.a_2<Logger2> logger, vi.a_2<WarningPopupRepository> warningPopupRepository) {
        this.firstProvider = logger;
        this.secondProvider = warningPopupRepository;
    }

    @Override // pa.d_2
    public final Object get() {
        // Both providers are resolved on every get(), and each call returns a new
        // DismissWarningPopupUseCase.
        Logger2 logger = this.firstProvider.get();
        WarningPopupRepository warningPopupRepository = this.secondProvider.get();
        return new DismissWarningPopupUseCase(logger, warningPopupRepository);
    }
}
