/*
 * Creates a GeolocationConfirmationInjector for each host fragment and gives it a
 * ConfirmationViewModelProvider built from the component's context provider alone.
 */
package app.di;

import javax.inject.Provider;
import app.geolocation.confirmation.ConfirmationViewModelProvider;
import app.geolocation.confirmation.GeolocationConfirmationFragment;

public final class GeolocationConfirmationInjectorFactory implements androidinjection.AndroidInjector.Factory {
    public final AppComponent component;

    public GeolocationConfirmationInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector create(Object hostActivity) {
        GeolocationConfirmationFragment fragment;
        fragment = (GeolocationConfirmationFragment) hostActivity;
        // A null host throws NullPointerException here; the fragment is used only for the type and
        // null checks.
        fragment.getClass();
        GeolocationConfirmationInjector injector = new GeolocationConfirmationInjector();
        Provider contextProvider = this.component.contextProvider;
        // A new ConfirmationViewModelProvider is made on each create call, so injectors from
        // separate calls do not share one.
        injector.injector = new ConfirmationViewModelProvider(contextProvider);
        return injector;
    }
}
