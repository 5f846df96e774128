/*
 * On every get, constructs a HostSubcomponentFactory from component.self and returns it as a plain
 * Object.
 */
package app.di;

import javax.inject.Provider;

public final class HostComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public HostComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HostSubcomponentFactory(component.self);
    }
}
