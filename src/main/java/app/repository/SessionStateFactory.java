package app.repository;

import app.repository2.ConfigurationRepository;
import app.repository2.ResourceRepository;
import app.repository2.ServiceLevelRepository;
import app.repository2.UserRepository;

/**
 * Builds a new SyncCoordinator on every get(). Each dependency is fetched from its field at call
 * time, not when the factory is constructed.
 */
public final class SessionStateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigurationRepository> sessionProvider;
    public final javax.inject.Provider<ResourceRepository> userProvider;
    public final dagger.internal.Provider configProvider;
    public final javax.inject.Provider<UserRepository> eventProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> clockProvider;

    public SessionStateFactory(javax.inject.Provider sessionProvider, javax.inject.Provider userProvider, dagger.internal.Provider configProvider, javax.inject.Provider eventProvider, javax.inject.Provider clockProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.sessionProvider.get();
        ResourceRepository resourceRepository = this.userProvider.get();
        // configProvider has no type argument, so its result is cast. A wrong binding fails here
        // with ClassCastException.
        ServiceLevelRepository serviceLevelRepository = (ServiceLevelRepository) this.configProvider.get();
        UserRepository userRepository = this.eventProvider.get();
        kotlinx.coroutines.CoroutineScope coroutineScope = this.clockProvider.get();
        // Argument order must match the SyncCoordinator constructor.
        return new SyncCoordinator(configurationRepository, resourceRepository, serviceLevelRepository, userRepository, coroutineScope);
    }
}
