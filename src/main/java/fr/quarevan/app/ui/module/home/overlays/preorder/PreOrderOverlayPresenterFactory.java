/*
 * Builds a PreOrderOverlayViewModel on each create call from six providers of the
 * PreOrderViewModelFactory bundle plus the caller's PreOrderOverlayArgs, which go last.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder;

import app.booking.preorder.CartProcessor;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PassengerSelectionUseCase;

import app.preorder.update.PreOrderViewModelFactory;

public final class PreOrderOverlayPresenterFactory implements PreOrderOverlayViewModel.ViewModelFactory {
    /**
     * Read only through its provider fields. The factory holds no other state, so separate create
     * calls share nothing except what those providers return.
     */
    public final PreOrderViewModelFactory dependencies;

    public PreOrderOverlayPresenterFactory(PreOrderViewModelFactory overlayViewModelDependencies) {
        this.dependencies = overlayViewModelDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel$ViewModelFactory
    public final PreOrderOverlayViewModel create(PreOrderOverlayArgs preOrderOverlayArgs) {
        // Only two results are cast, and a binding of another type for either one throws
        // ClassCastException. The other four rely on the providers' declared types.
        PreOrderViewModelFactory overlayViewModelDependencies = this.dependencies;
        // Values are matched by type, not by field name: preferencesProvider yields the
        // CartProcessor and sessionProvider the PreOrderResources.
        return new PreOrderOverlayViewModel(overlayViewModelDependencies.loggerProvider.get(),
                overlayViewModelDependencies.orderCartVehicleInjectorProvider.get(),
                (CartProcessor) overlayViewModelDependencies.preferencesProvider.get(),
                overlayViewModelDependencies.passengerSelectionUseCaseProvider.get(),
                (PreOrderResources) overlayViewModelDependencies.sessionProvider.get(),
                overlayViewModelDependencies.locationSourceProvider.get(), preOrderOverlayArgs);
    }
}
