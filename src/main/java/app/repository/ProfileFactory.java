package app.repository;

import address.search.AroundRepository;
import address.search.ProvideAroundRepositoryFactory;
import app.distance.DistanceEvaluator;
import app.di.services.TaxiRadarService;
import app.repository2.ConfigurationRepository;
import app.repository2.PartnerRepository;
import app.repository2.UserRepository;

/**
 * Builds a SupportedAreaFetcher. Four dependencies come from typed providers and need no cast; the
 * other two are cast on read.
 */
public final class ProfileFactory implements pa.d_2 {
    public final vi.a_2<ConfigurationRepository> contextProvider;
    public final vi.a_2<UserRepository> userProvider;
    public final vi.a_2<PartnerRepository> sessionProvider;
    public final vi.a_2<TaxiRadarService> stateProvider;
    public final ProvideAroundRepositoryFactory storeProvider;
    public final pa.h_2 tokenProvider;

    /**
     * The fifth parameter is stored in storeProvider, and tokenProvider yields the
     * DistanceEvaluator.
     */
    public ProfileFactory(vi.a_2 contextProvider, vi.a_2 userProvider, vi.a_2 sessionProvider, vi.a_2 stateProvider, ProvideAroundRepositoryFactory provideAroundRepositoryFactory, pa.h_2 tokenProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = provideAroundRepositoryFactory;
        this.tokenProvider = tokenProvider;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.contextProvider.get();
        UserRepository userRepository = this.userProvider.get();
        PartnerRepository partnerRepository = this.sessionProvider.get();
        TaxiRadarService taxiRadarService = this.stateProvider.get();
        AroundRepository aroundRepository = (AroundRepository) this.storeProvider.get();
        // tokenProvider has no type argument, so a wrong binding only shows up here as
        // ClassCastException.
        DistanceEvaluator distanceEvaluator = (DistanceEvaluator) this.tokenProvider.get();
        return new SupportedAreaFetcher(configurationRepository, userRepository, partnerRepository, taxiRadarService, aroundRepository, distanceEvaluator);
    }
}
