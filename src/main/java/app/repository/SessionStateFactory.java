/*
 * Builds a new SyncCoordinator per get() from a ConfigurationRepository, a ResourceRepository, a
 * ServiceLevelRepository, a UserRepository and a kotlinx CoroutineScope. All but the
 * ServiceLevelRepository come from typed javax.inject providers; that one comes from an untyped
 * dagger Provider and is cast.
 */
package app.repository;

import app.repository2.ConfigurationRepository;
import app.repository2.ResourceRepository;
import app.repository2.ServiceLevelRepository;
import app.repository2.UserRepository;

public final class SessionStateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final javax.inject.Provider<ResourceRepository> resourceRepositoryProvider;
    /**
     * configProvider must return a ServiceLevelRepository; any other type makes get() throw
     * ClassCastException.
     */
    public final dagger.internal.Provider configProvider;
    public final javax.inject.Provider<UserRepository> userRepositoryProvider;
    /**
     * Where several factories here pass a Pi.H_2, this one takes its scope as a
     * kotlinx.coroutines.CoroutineScope.
     */
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

    public SessionStateFactory(javax.inject.Provider configurationRepositoryProvider, javax.inject.Provider resourceRepositoryProvider, dagger.internal.Provider configProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider coroutineScopeProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.configProvider = configProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override 
    public final Object get() {
        ConfigurationRepository configurationRepository = this.configurationRepositoryProvider.get();
        ResourceRepository resourceRepository = this.resourceRepositoryProvider.get();
        ServiceLevelRepository serviceLevelRepository = (ServiceLevelRepository) this.configProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScopeProvider.get();
        // Argument order follows the SyncCoordinator constructor: configuration, resource, service
        // level, user, scope.
        return new SyncCoordinator(configurationRepository, resourceRepository, serviceLevelRepository, userRepository, coroutineScope);
    }
}
