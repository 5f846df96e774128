package fr.quarevan.app.ui.module.ordertracking;

import app.location.LocationSource;
import navigation.IntentLauncher;
import tracking.TrackingState;

/** Creates {@link OrderTrackingFragment} from its injected factories and tracking state. */
public final class OrderTrackingFactory implements pa.d_2 {
    public final pa.e_2 parentProvider;
    public final pa.e_2 serviceProvider;
    /**
     * Held as a plain instance, not a provider, so every fragment built by this factory receives
     * the same tracking state.
     */
    public final TrackingState trackingState;
    public final vi.a_2<LocationSource> routeProvider;
    
    public OrderTrackingFactory(final pa.e_2 parentProvider,
            final pa.e_2 serviceProvider, TrackingState trackingState, final vi.a_2 route) {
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
        return new OrderTrackingFragment((IntentLauncher.Factory) parentProvider.b,
                (OrderTrackingViewModel.Factory) serviceProvider.b, trackingState, routeProvider.get());
    }
    
}
