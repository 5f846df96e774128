/*
 * Each get call returns a new CountrySelectProvider built from the component's self field, typed
 * as Object.
 */
package app.di;

import javax.inject.Provider;

public final class RouteComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public RouteComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CountrySelectProvider(component.self);
    }
}
