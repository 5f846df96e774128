/*
 * Checks that the argument is a non-null HostActivity, then returns a new ScreenComponent built
 * from the stored app component as the injector for it.
 */
package app.di;

import androidinjection.AndroidInjector;
import host.HostActivity;

public final class HostSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public HostSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object hostActivity) {
        HostActivity activity;
        activity = (HostActivity) hostActivity;
        activity.getClass();
        return new ScreenComponent(this.component);
    }
}
