/*
 * Pairs an AvailabilityDbMapper with the shared ServiceLevelTypeMapper.INSTANCE in a new
 * AvailabilityMappers.
 */
package app.db.mapper;

import app.mapping3.ServiceLevelTypeMapper;

public final class SessionProviderFactory implements dagger.internal.Factory {
    public final RepositoryProviderFactory sessionProvider;

    public SessionProviderFactory(RepositoryProviderFactory sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each call goes through RepositoryProviderFactory.get(), so every AvailabilityMappers
        // gets its own new AvailabilityDbMapper.
        AvailabilityDbMapper availabilityDbMapper = (AvailabilityDbMapper) sessionProvider.get();
        ServiceLevelTypeMapper serviceLevelMapper = ServiceLevelTypeMapper.INSTANCE;
        return new AvailabilityMappers(availabilityDbMapper, serviceLevelMapper);
    }
}
