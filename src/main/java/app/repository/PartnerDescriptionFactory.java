package app.repository;

import address.search.AroundRepository;
import address.search.ProvideAroundRepositoryFactory;
import app.repository2.PartnerRepository;
import app.repository2.UserRepository;
import fr.quarevan.app.data.model.PartnerDescriptionMapper;
import fr.quarevan.app.data.model.PartnerDescriptionMapper_Factory;

/**
 * Builds a VehicleRepositoryImpl on each get(). It fetches a PartnerRepository, an
 * AroundRepository, a PartnerDescriptionMapper and a UserRepository, in that order.
 */
public final class PartnerDescriptionFactory implements pa.d_2 {
    public final vi.a_2<PartnerRepository> sessionProvider;
    public final ProvideAroundRepositoryFactory storeProvider;
    public final PartnerDescriptionMapper_Factory mapperFactory;
    /**
     * Yields the UserRepository that is passed last to the constructed repository.
     */
    public final vi.a_2<UserRepository> clockProvider;

    public PartnerDescriptionFactory(vi.a_2 sessionProvider, ProvideAroundRepositoryFactory storeProvider, PartnerDescriptionMapper_Factory partnerDescriptionMapper_Factory, vi.a_2 clockProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.mapperFactory = partnerDescriptionMapper_Factory;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        PartnerRepository partnerRepository = this.sessionProvider.get();
        AroundRepository aroundRepository = (AroundRepository) this.storeProvider.get();
        // Throws ClassCastException if mapperFactory yields another type.
        PartnerDescriptionMapper partnerDescriptionMapper = (PartnerDescriptionMapper) this.mapperFactory.get();
        UserRepository userRepository = this.clockProvider.get();
        return new VehicleRepositoryImpl(partnerRepository, aroundRepository, partnerDescriptionMapper, userRepository);
    }
}
