package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PartnerRepository;
import app.repository2.PoiRepository;
import app.repository2.UserRepository;

import vi.a_2;

public final class ProfileViewModelFactory implements pa.d_2 {
    public final a_2<Logger2> storeProvider;
    public final a_2<UserRepository> listenerProvider;
    public final a_2<PoiRepository> configProvider;
    public final a_2<PartnerRepository> mapperProvider;

    public ProfileViewModelFactory(a_2<Logger2> provider, a_2<UserRepository> provider2, a_2<PoiRepository> provider3, a_2<PartnerRepository> provider4) {
        this.storeProvider = provider;
        this.listenerProvider = provider2;
        this.configProvider = provider3;
        this.mapperProvider = provider4;
    }

    @Override
    public final Object get() {
        // Providers are resolved on every call, so each get returns a new PartnerPoisUseCase.
        Logger2 logger2 = this.storeProvider.get();
        UserRepository userRepository = this.listenerProvider.get();
        PoiRepository poiRepository = this.configProvider.get();
        PartnerRepository partnerRepository = this.mapperProvider.get();
        // The constructor order differs from the field order: partner, poi and user repositories,
        // then the logger. Keep it when editing.
        return new PartnerPoisUseCase(partnerRepository, poiRepository, userRepository, logger2);
    }
}
