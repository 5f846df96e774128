package app.di;

import app.geolocation.confirmation.ConfirmationViewModelProvider;
import app.geolocation.confirmation.GeolocationConfirmationFragment;

public final class GeolocationConfirmationInjector implements na.b_2 {
    public ConfirmationViewModelProvider injector;

    /**
     * Assigns the provider without a cast. If injector was never set, the fragment gets null.
     */
    @Override
    public final void a(Object component) {
        ((GeolocationConfirmationFragment) component).viewModelProvider = injector;
    }
}
