package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PartnerRepository;
import app.repository2.PoiRepository;
import app.repository2.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory {
    public final Provider<Logger2> storeProvider;
    public final Provider<UserRepository> listenerProvider;
    public final Provider<PoiRepository> configProvider;
    public final Provider<PartnerRepository> mapperProvider;

    public ProfileViewModelFactory(Provider<Logger2> provider, Provider<UserRepository> provider2, Provider<PoiRepository> provider3, Provider<PartnerRepository> provider4) {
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
