package fr.quarevan.app.ui.module.ordertracking;

import app.location.LocationSource;
import navigation.IntentLauncher;
import tracking.TrackingState;

/** Creates {@link OrderTrackingFragment} from its injected factories and tracking state. */
public final class OrderTrackingFactory implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory parentProvider;
    public final dagger.internal.InstanceFactory serviceProvider;
    /**
     * Held as a plain instance, not a provider, so every fragment built by this factory receives
     * the same tracking state.
     */
    public final TrackingState trackingState;
    public final javax.inject.Provider<LocationSource> routeProvider;
    
    public OrderTrackingFactory(final dagger.internal.InstanceFactory parentProvider,
            final dagger.internal.InstanceFactory serviceProvider, TrackingState trackingState, final javax.inject.Provider route) {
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
