/*
 * Produces a new VehicleRepositoryImpl per get() from a PartnerRepository, an AroundRepository, a
 * PartnerDescriptionMapper and a UserRepository. The two typed javax.inject providers are used as
 * they are. The AroundRepository and the mapper come from generated factories whose Object results
 * are cast.
 */
package app.repository;

import address.search.AroundRepository;
import address.search.ProvideAroundRepositoryFactory;
import app.repository2.PartnerRepository;
import app.repository2.UserRepository;
import fr.quarevan.app.data.model.PartnerDescriptionMapper;
import fr.quarevan.app.data.model.PartnerDescriptionMapper_Factory;

public final class PartnerDescriptionFactory implements dagger.internal.Factory {
    /**
     * sessionProvider supplies the PartnerRepository, storeProvider the AroundRepository and
     * clockProvider the UserRepository.
     */
    public final javax.inject.Provider<PartnerRepository> sessionProvider;
    public final ProvideAroundRepositoryFactory storeProvider;
    public final PartnerDescriptionMapper_Factory mapperFactory;
    public final javax.inject.Provider<UserRepository> clockProvider;

    public PartnerDescriptionFactory(javax.inject.Provider sessionProvider, ProvideAroundRepositoryFactory storeProvider, PartnerDescriptionMapper_Factory partnerDescriptionMapper_Factory, javax.inject.Provider clockProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.mapperFactory = partnerDescriptionMapper_Factory;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        PartnerRepository partnerRepository = this.sessionProvider.get();
        AroundRepository aroundRepository = (AroundRepository) this.storeProvider.get();
        PartnerDescriptionMapper partnerDescriptionMapper = (PartnerDescriptionMapper) this.mapperFactory.get();
        UserRepository userRepository = this.clockProvider.get();
        // The order must match VehicleRepositoryImpl's constructor: partner repository, around
        // repository, mapper, then user repository.
        return new VehicleRepositoryImpl(partnerRepository, aroundRepository, partnerDescriptionMapper, userRepository);
    }
}
