/*
 * Builds a SelectTripDateViewModel on each create call from the SelectTripDateDependencies bundle,
 * fixing the brand to AppBrand.GP and placing the caller's SelectTripDateArgs last.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate;

import android.content.res.Resources;

import app.booking.preorder.LaterOrderPeriodUseCase;
import app.booking.preorder.OrderCartVehicleInjector;

import brand.AppBrand;

import app.timezone.ZoneIdResolver;

import tripdate.SelectTripDateDependencies;

public final class SelectTripDatePresenterFactory implements SelectTripDateViewModel.SelectTripDateViewModelFactory {
    public final SelectTripDateDependencies dependencies;

    public SelectTripDatePresenterFactory(SelectTripDateDependencies selectTripDateDependencies) {
        this.dependencies = selectTripDateDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateViewModel$SelectTripDateViewModelFactory
    public final SelectTripDateViewModel create(SelectTripDateArgs args) {
        SelectTripDateDependencies deps = this.dependencies;
        // Resources is read straight from the holder's instance field rather than through get().
        // The five other bundle values come from providers called in argument order, and the casts
        // throw ClassCastException if a binding holds another type.
        return new SelectTripDateViewModel((LaterOrderPeriodUseCase) deps.laterOrderPeriodUseCaseProvider.get(), deps.loggerProvider.get(),
                AppBrand.GP, (TripDateFormatter) deps.tripDateFormatterProvider.get(),
                (Resources) deps.resourcesHolder.instance,
                (OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get(), (ZoneIdResolver) deps.zoneIdResolverProvider.get(), args);
    }
}
