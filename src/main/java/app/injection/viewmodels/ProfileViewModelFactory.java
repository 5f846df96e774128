/*
 * Dagger factory that builds a PartnerPoisUseCase. Each get asks its four providers for a logger,
 * a user repository, a POI repository and a partner repository, then passes them to the use case
 * constructor in reverse of that order.
 */
package app.injection.viewmodels;

import app.logging.Logger2;
import app.repository2.PartnerRepository;
import app.repository2.PoiRepository;
import app.repository2.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<PoiRepository> poiRepositoryProvider;
    public final Provider<PartnerRepository> partnerRepositoryProvider;

    public ProfileViewModelFactory(Provider<Logger2> provider, Provider<UserRepository> provider2, Provider<PoiRepository> provider3, Provider<PartnerRepository> provider4) {
        this.loggerProvider = provider;
        this.userRepositoryProvider = provider2;
        this.poiRepositoryProvider = provider3;
        this.partnerRepositoryProvider = provider4;
    }

    /**
     * Values are fetched in field order, yet PartnerPoisUseCase takes them as partner, POI, user,
     * logger. A new dependency must therefore be placed by the constructor's order, not by the
     * fetch order.
     */
    @Override
    public final Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        PoiRepository poiRepository = this.poiRepositoryProvider.get();
        PartnerRepository partnerRepository = this.partnerRepositoryProvider.get();
        return new PartnerPoisUseCase(partnerRepository, poiRepository, userRepository, logger2);
    }
}
