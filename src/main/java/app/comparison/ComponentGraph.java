/*
 * Holds the five providers that ComparisonViewModelFactory reads on every create call: a logger
 * provider and the sources of the content mapper, service-level loader, current-user use case and
 * peak-hours use case.
 */
package app.comparison;

import account.update.CurrentUserUseCaseProvider;

import app.di.providers.ServiceLevelLoaderFactory;
import app.di.providers.PeakHoursUseCaseFactory;

import app.logging.Logger2;

import javax.inject.Provider;

public final class ComponentGraph {
    public final Provider<Logger2> lazyProvider;
    public final ResourcesProvider resourcesProvider;
    public final ServiceLevelLoaderFactory cacheBuilder;
    public final CurrentUserUseCaseProvider dispatcher;
    public final PeakHoursUseCaseFactory repository;

    /**
     * The logger provider arrives as a raw Provider and is stored without a check into a
     * Provider<Logger2> field, so a wrong element type only shows when get() is used.
     */
    public ComponentGraph(Provider lazyProvider, ResourcesProvider resourcesProvider, ServiceLevelLoaderFactory cacheBuilder2, CurrentUserUseCaseProvider dispatcherProvider, PeakHoursUseCaseFactory repositoryProvider) {
        this.lazyProvider = lazyProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheBuilder = cacheBuilder2;
        this.dispatcher = dispatcherProvider;
        this.repository = repositoryProvider;
    }
}
