/*
 * Supplies PreOrderOverlayFragment instances for injection. Each get() resolves four factories
 * from instance holders and a FragmentFactory and a LocationSource from providers. It adds a
 * Provider that constructs a fresh BookingsNavigationViewModel on each call, then hands
 * everything, together with the fixed screen presenter factory, to the fragment constructor. The
 * holder values and the FragmentFactory are cast, so a binding of another type throws
 * ClassCastException during get().
 */
package fr.quarevan.app.ui.module.home.overlays.preorder;

import androidx.fragment.app.FragmentFactory;

import app.g7connect.MapViewModel;
import booking.viewmodel.BookingsNavigationViewModel;

import fr.quarevan.app.ui.module.home.map.HomeMapNavigator;

import app.home.state.ScreenPresenterFactory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.location.LocationSource;

import address.MapViewModel.Factory;

public final class PreOrderOverlayFragmentFactory implements Provider {
    public final InstanceFactory presenterFactoryProvider;
    /**
     * Yields the MapViewModel.Factory from the address package, imported here as plain Factory.
     */
    public final InstanceFactory promoFactoryProvider;
    /**
     * Yields the MapViewModel.Factory from the app package, distinct from the address one above.
     */
    public final InstanceFactory paymentFactoryProvider;
    public final ScreenPresenterFactory navigator;
    public final InstanceFactory mapFactoryProvider;
    /**
     * Raw Provider whose value get() casts to FragmentFactory.
     */
    public final Provider fragmentManagerProvider;
    public final Provider<LocationSource> locationSourceProvider;

    public PreOrderOverlayFragmentFactory(InstanceFactory holder, InstanceFactory holder2, InstanceFactory holder3,
                                          ScreenPresenterFactory screenPresenterFactory, InstanceFactory holder4, Provider cachedProvider, Provider<LocationSource> provider) {
        this.presenterFactoryProvider = holder;
        this.promoFactoryProvider = holder2;
        this.paymentFactoryProvider = holder3;
        this.navigator = screenPresenterFactory;
        this.mapFactoryProvider = holder4;
        this.fragmentManagerProvider = cachedProvider;
        this.locationSourceProvider = provider;
    }

    @Override
    public final Object get() {
        PreOrderOverlayViewModel.ViewModelFactory viewModelFactory = (PreOrderOverlayViewModel.ViewModelFactory) this.presenterFactoryProvider.get();
        Factory promoMapFactory = (Factory) this.promoFactoryProvider.get();
        MapViewModel.Factory paymentMapViewModelFactory = (MapViewModel.Factory) this.paymentFactoryProvider.get();
        HomeMapNavigator.Factory mapAction = (HomeMapNavigator.Factory) this.mapFactoryProvider.get();
        FragmentFactory fragmentRef = (FragmentFactory) this.fragmentManagerProvider.get();
        LocationSource locationSource = this.locationSourceProvider.get();
        // The method reference calls BookingsNavigationViewModel's no-argument constructor each
        // time get() is invoked on it, so the fragment decides when, and how often, an instance is
        // created.
        Provider<BookingsNavigationViewModel> navigationSharedViewModelProvider = BookingsNavigationViewModel::new;
        // The navigation view model's provider goes third, between the address map and G7 Connect
        // factories, to match the fragment constructor's positional order.
        return new PreOrderOverlayFragment(viewModelFactory, promoMapFactory, navigationSharedViewModelProvider, paymentMapViewModelFactory, this.navigator, mapAction, fragmentRef, locationSource);
    }
}
