package fr.quarevan.app.ui.module.ordertracking;

import app.location.LocationSource;
import navigation.IntentLauncher;
import tracking.TaxiViewModel;

/** Creates {@link OrderTrackingFragment} from its injected factories and providers. */
public final class OrderTrackingFactory implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory parentProvider;
    public final dagger.internal.InstanceFactory serviceProvider;
    /**
     * Held as a provider, as the fragment takes it: the fragment asks it for the taxi marker's
     * view model when it first needs one.
     */
    public final javax.inject.Provider<TaxiViewModel> trackingState;
    public final javax.inject.Provider<LocationSource> routeProvider;
    
    public OrderTrackingFactory(final dagger.internal.InstanceFactory parentProvider,
            final dagger.internal.InstanceFactory serviceProvider, javax.inject.Provider<TaxiViewModel> trackingState, final javax.inject.Provider route) {
        this.parentProvider = parentProvider;
        this.serviceProvider = serviceProvider;
        this.trackingState = trackingState;
        this.routeProvider = route;
    }


    /**
     * The launcher factory comes first, then the view model factory. Swapping the two providers
     * still compiles but fails at the casts.
     */
    @Override
    public Object get() {
        return new OrderTrackingFragment((IntentLauncher.IntentLauncherFactory) parentProvider.get(),
                (OrderTrackingViewModel.Factory) serviceProvider.get(), trackingState, routeProvider.get());
    }
    
}
