/*
 * Creates a MapViewModel for a given BookingsNavigationViewModel by pulling one value from each
 * provider in TipDependencies at call time.
 */
package app.g7connect;

import account.update.ObserveUsersUseCase;

import app.di.providers6.CheckG7ConnectAvailabilityUseCase;
import app.di.providers6.RefreshDistanceTriggerUseCase;
import app.location.permission.LocationPermissionHelper;

import booking.viewmodel.BookingsNavigationViewModel;

import app.geo.DistanceComputer;

public final class TipViewModelFactory implements MapViewModel.Factory {
    public final TipDependencies dependencies;

    public TipViewModelFactory(TipDependencies tipDependencies) {
        this.dependencies = tipDependencies;
    }

    @Override // app.g7connect.MapViewModel.Factory
    public final MapViewModel create(BookingsNavigationViewModel bookingsNavigationViewModel) {
        TipDependencies tipDependencies = this.dependencies;
        // Each call asks every provider again and makes a new DistanceComputer; the four casts
        // throw ClassCastException if a provider returns another type, and the argument order must
        // match the MapViewModel constructor, with the navigation view model last.
        return new MapViewModel(tipDependencies.navigator.get(), tipDependencies.loggerProvider.get(), (RefreshDistanceTriggerUseCase) tipDependencies.tracker.get(), (CheckG7ConnectAvailabilityUseCase) tipDependencies.settings.get(), (G7ConnectAlertMapper) tipDependencies.resources.get(), new DistanceComputer(), tipDependencies.locationSourceProvider.get(), (LocationPermissionHelper) tipDependencies.locale.get(), tipDependencies.analytics.get(), bookingsNavigationViewModel);
    }
}
