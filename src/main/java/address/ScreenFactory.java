/*
 * Creates a MapViewModel for a given HomeStateViewModel by pulling one value from each provider in
 * ScreenDependencies and passing those values, together with the handle, to the constructor.
 */
package address;

import app.address5.AddressByLatLngUseCase;
import app.address5.SuctionPlanner;
import app.booking.preorder.CartProcessor;
import app.booking.preorder.OrderCartVehicleInjector;
import app.home.state.HomeStateViewModel;
import app.servicelevel.GetServiceLevelUseCase;

public final class ScreenFactory implements MapViewModel.Factory {
    public final ScreenDependencies dependencies;


    public ScreenFactory(final ScreenDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }


    @Override
    public final MapViewModel create(final HomeStateViewModel handle) {
        // Every provider's get runs on each create call, in argument order, so a factory such as
        // FactoryProvider gives each view model its own new PickUpMapper; the handle goes in
        // seventh, just before the mapper.
        return new MapViewModel(
                this.dependencies.loggerProvider.get(),
                (SuctionPlanner) this.dependencies.pricingProvider.get(),
                (AddressByLatLngUseCase) this.dependencies.configProvider.get(),
                (GetServiceLevelUseCase) this.dependencies.analyticsProvider.get(),
                (CartProcessor) this.dependencies.networkProvider.get(),
                (OrderCartVehicleInjector) this.dependencies.trackerProvider.get(),
                handle,
                (PickUpMapper) this.dependencies.factoryProvider.get()
        );
    }
}
