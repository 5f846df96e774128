package app.partner;

import app.logging.Logger2;
import app.repository2.PartnerRepository;

/**
 * Builds a new PartnerLoadUseCase on every get(), pulling the logger and repository from their
 * providers each time.
 */
public final class DataSourceProvider implements pa.d_2 {
    public final vi.a_2<Logger2> storeProvider;
    public final vi.a_2<PartnerRepository> configProvider;

    public DataSourceProvider(vi.a_2<Logger2> vp, vi.a_2<PartnerRepository> vp2) {
        this.storeProvider = vp;
        this.configProvider = vp2;
    }

    @Override
    public Object get() {
        return new PartnerLoadUseCase(
                (Logger2) this.storeProvider.get(),
                (PartnerRepository) this.configProvider.get()
        );
    }
}
