package app.comparison;

import account.update.DispatcherProvider;

import app.di.providers.CacheBuilder;
import app.di.providers.RepositoryProvider;

import app.logging.Logger2;

import provision.Provider;

/**
 * Bundles the five providers that ComparisonViewModelFactory draws from. The fields are final and
 * set once.
 */
public final class ComponentGraph {
    public final Provider<Logger2> lazyProvider;
    public final ResourcesProvider resourcesProvider;
    public final CacheBuilder cacheBuilder;
    public final DispatcherProvider dispatcher;
    public final RepositoryProvider repository;

    /**
     * lazyProvider is typed raw here but stored as Provider<Logger2>. Its get() must yield a
     * Logger2.
     */
    public ComponentGraph(Provider lazyProvider, ResourcesProvider resourcesProvider, CacheBuilder cacheBuilder2, DispatcherProvider dispatcherProvider, RepositoryProvider repositoryProvider) {
        this.lazyProvider = lazyProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheBuilder = cacheBuilder2;
        this.dispatcher = dispatcherProvider;
        this.repository = repositoryProvider;
    }
}
