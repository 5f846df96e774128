/*
 * Builds a ComparisonViewModel for the given VehicleComparisonArgs by pulling each dependency from
 * the shared ComponentGraph at call time. Every create call asks each provider again, and with
 * ResourcesProvider that means a new VehicleContentMapper for each view model.
 */
package app.comparison;

import account.update.CurrentUserUseCase;

import app.di.providers.PeakHoursUseCase;
import app.di.providers.ServiceLevelLoader;

import app.logging.Logger2;

public final class ComparisonViewModelFactory implements ComparisonViewModel.Factory {
    public final ComponentGraph graph;

    public ComparisonViewModelFactory(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final ComparisonViewModel create(VehicleComparisonArgs vehicleComparisonArgs) {
        ComponentGraph componentGraph = this.graph;
        Logger2 logger = componentGraph.lazyProvider.get();
        Object mapper = componentGraph.resourcesProvider.get();
        Object loader = componentGraph.cacheBuilder.get();
        Object currentUserUseCase = componentGraph.dispatcher.get();
        Object peakHoursUseCase = componentGraph.repository.get();
        // The casts follow the graph's fields: resourcesProvider yields the mapper, cacheBuilder
        // the loader, dispatcher the current-user use case and repository the peak-hours use case.
        // A provider returning another type fails here with ClassCastException.
        return new ComparisonViewModel(logger, vehicleComparisonArgs, (VehicleContentMapper) mapper, (ServiceLevelLoader) loader, (CurrentUserUseCase) currentUserUseCase, (PeakHoursUseCase) peakHoursUseCase);
    }
}
