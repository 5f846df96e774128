package app.comparison;

import account.update.CurrentUserUseCase;

import app.di.providers.PeakHoursUseCase;
import app.di.providers.ServiceLevelLoader;

import app.logging.Logger2;

/**
 * Creates a ComparisonViewModel per call. Every create asks each provider for a value again.
 */
public final class ComparisonViewModelFactory implements ComparisonViewModel.Factory {
    public final ComponentGraph graph;

    public ComparisonViewModelFactory(ComponentGraph componentGraph) {
        this.graph = componentGraph;
    }

    @Override
    public final ComparisonViewModel create(VehicleComparisonArgs vehicleComparisonArgs) {
        ComponentGraph componentGraph = this.graph;
        Logger2 logger2 = componentGraph.lazyProvider.get();
        // Each get() result is cast to the type that the constructor argument expects. A mismatch
        // throws ClassCastException.
        Object obj = componentGraph.resourcesProvider.get();
        Object obj2 = componentGraph.cacheBuilder.get();
        Object obj3 = componentGraph.dispatcher.get();
        Object obj4 = componentGraph.repository.get();
        // The arguments are cast in order: mapper, loader, user use case, peak hours use case.
        return new ComparisonViewModel(logger2, vehicleComparisonArgs, (VehicleContentMapper) obj, (ServiceLevelLoader) obj2, (CurrentUserUseCase) obj3, (PeakHoursUseCase) obj4);
    }
}
