/*
 * Builds a RouteFragmentInjector for a ViewModelFragment host. A UserPoiRepository made from the
 * settings provider joins the context provider in DropOffDependencies, which a
 * DropOffViewModelProvider wraps before InstanceFactory.create stores it on the injector.
 */
package app.di;

import app.logging.Logger2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.dropoff.DropOffDependencies;
import app.dropoff.DropOffViewModelProvider;
import dropoff.ViewModelFragment;
import app.poi.UserPoiRepository;

public final class RouteFragmentInjectorFactory implements androidinjection.AndroidInjector.Factory {
    public final AppComponent component;

    public RouteFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector create(Object hostActivity) {
        ViewModelFragment fragment;
        fragment = (ViewModelFragment) hostActivity;
        // A null host throws NullPointerException here; a host of the wrong type has already
        // failed the cast above.
        fragment.getClass();
        RouteFragmentInjector injector = new RouteFragmentInjector();
        AppComponent component = this.component;
        InstanceFactory settingsProvider = component.settingsProvider;
        UserPoiRepository poiRepository = new UserPoiRepository(settingsProvider, 1);
        Provider<Logger2> contextProvider = component.contextProvider;
        DropOffDependencies dependencies = new DropOffDependencies(contextProvider, poiRepository);
        // Every get on this InstanceFactory returns the same DropOffViewModelProvider, so all
        // fragments injected through this injector share it.
        injector.injectorProvider = (InstanceFactory) InstanceFactory.create(new DropOffViewModelProvider(dependencies));
        return injector;
    }
}
