/*
 * Copies its ConfirmationViewModelProvider field into the viewModelProvider field of a
 * GeolocationConfirmationFragment; a target of any other type makes inject throw
 * ClassCastException.
 */
package app.di;

import app.geolocation.confirmation.ConfirmationViewModelProvider;
import app.geolocation.confirmation.GeolocationConfirmationFragment;

public final class GeolocationConfirmationInjector implements androidinjection.AndroidInjector {
    public ConfirmationViewModelProvider injector;

    @Override
    public final void inject(Object component) {
        ((GeolocationConfirmationFragment) component).viewModelProvider = injector;
    }
}
