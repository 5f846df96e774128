/*
 * Builds a SupportedAreaFetcher per get() from the configuration, user and partner repositories, a
 * TaxiRadarService, an AroundRepository and a DistanceEvaluator. Four typed javax.inject providers
 * need no cast. The AroundRepository comes from ProvideAroundRepositoryFactory and the
 * DistanceEvaluator from an untyped dagger Provider; both are cast.
 */
package app.repository;

import address.search.AroundRepository;
import address.search.ProvideAroundRepositoryFactory;
import app.distance.DistanceEvaluator;
import app.di.services.TaxiRadarService;
import app.repository2.ConfigurationRepository;
import app.repository2.PartnerRepository;
import app.repository2.UserRepository;

public final class ProfileFactory implements dagger.internal.Factory {
    /**
     * contextProvider yields the ConfigurationRepository, sessionProvider the PartnerRepository
     * and stateProvider the TaxiRadarService.
     */
    public final javax.inject.Provider<ConfigurationRepository> contextProvider;
    public final javax.inject.Provider<UserRepository> userProvider;
    public final javax.inject.Provider<PartnerRepository> sessionProvider;
    public final javax.inject.Provider<TaxiRadarService> stateProvider;
    public final ProvideAroundRepositoryFactory storeProvider;
    /**
     * tokenProvider must return a DistanceEvaluator; any other type makes the cast in get() throw
     * ClassCastException.
     */
    public final dagger.internal.Provider tokenProvider;

    public ProfileFactory(javax.inject.Provider contextProvider, javax.inject.Provider userProvider, javax.inject.Provider sessionProvider, javax.inject.Provider stateProvider, ProvideAroundRepositoryFactory provideAroundRepositoryFactory, dagger.internal.Provider tokenProvider) {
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
        DistanceEvaluator distanceEvaluator = (DistanceEvaluator) this.tokenProvider.get();
        // Arguments follow SupportedAreaFetcher's positional order: configuration, user, partner,
        // radar service, around repository, distance evaluator.
        return new SupportedAreaFetcher(configurationRepository, userRepository, partnerRepository, taxiRadarService, aroundRepository, distanceEvaluator);
    }
}
