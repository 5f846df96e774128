/*
 * Builds a JalnoFenFragment from a location source, a JalnoFenViewModel factory, a MapPainter
 * factory, a location permission helper and the ViewModelFactory held in mapArgs. The four
 * providers are read again on every get() call. The fragment gets whatever they return at that
 * moment, and the three untyped ones are cast at that point.
 */
package fr.quarevan.app.ui.module.jalnofen;

import app.location.LocationSource;
import app.dordenix.ViewModelFactory;
import app.location.permission.LocationPermissionHelper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Creates a JalnoFenFragment on each get().
 */
public final class JalnoFenFragmentFactory implements Factory {
    public final Provider<LocationSource> locationSourceProvider;
    public final InstanceFactory presenterProvider;
    public final ViewModelFactory mapArgs;
    public final InstanceFactory navigatorProvider;
    public final Provider resourceProvider;

    public JalnoFenFragmentFactory(Provider locationSourceProvider, InstanceFactory presenterProvider, ViewModelFactory mapArgs, InstanceFactory navigatorProvider, Provider resourceProvider) {
        this.locationSourceProvider = locationSourceProvider;
        this.presenterProvider = presenterProvider;
        this.mapArgs = mapArgs;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        LocationSource filter = this.locationSourceProvider.get();
        JalnoFenViewModel.ViewModelFactory viewModel = (JalnoFenViewModel.ViewModelFactory) this.presenterProvider.get();
        // navigatorProvider holds the MapPainter.Factory, so go by the types.
        MapPainter.MapPainterFactory address = (MapPainter.MapPainterFactory) this.navigatorProvider.get();
        // resourceProvider is an untyped provider, and despite its name it yields the
        // LocationPermissionHelper.
        LocationPermissionHelper permissionHelper = (LocationPermissionHelper) this.resourceProvider.get();
        // mapArgs is passed through unchanged as the third constructor argument, between the view
        // model factory and the map painter factory.
        return new JalnoFenFragment(filter, viewModel, mapArgs, address, permissionHelper);
    }
}
