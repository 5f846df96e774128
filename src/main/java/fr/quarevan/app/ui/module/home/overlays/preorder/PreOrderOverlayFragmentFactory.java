package fr.quarevan.app.ui.module.home.overlays.preorder;

import androidx.fragment.app.C_2;

import billing.PaymentViewModel;

import fr.quarevan.app.ui.module.home.map.HomeMapNavigator;

import app.home.state.ScreenPresenterFactory;

import inject.CachedProvider;
import inject.Provider;
import inject.ProviderHolder;

import app.location.LocationSource;

import app.preorder.update.PreOrderResourcesProvider;

import promo.PromoViewModel;

import supply.ValueProvider;

import trips.BookingsEntryPoint;

/**
 * Assembles a PreOrderOverlayFragment on each get(). The view model, promo, payment and map
 * factories are read from holders' instance fields at call time; the fragment reference, location
 * source and resources come from provider calls.
 */
public final class PreOrderOverlayFragmentFactory implements Provider {
    public final ProviderHolder presenterFactoryProvider;
    public final ProviderHolder promoFactoryProvider;
    public final ProviderHolder paymentFactoryProvider;
    public final ScreenPresenterFactory navigator;
    public final ProviderHolder mapFactoryProvider;
    public final CachedProvider fragmentManagerProvider;
    public final ValueProvider<LocationSource> preOrderDataProvider;
    public final PreOrderResourcesProvider argsProvider;

    public PreOrderOverlayFragmentFactory(ProviderHolder holder, ProviderHolder holder2, ProviderHolder holder3,
                                          ScreenPresenterFactory screenPresenterFactory, ProviderHolder holder4, CachedProvider cachedProvider, ValueProvider<LocationSource> provider, PreOrderResourcesProvider preOrderResourcesProvider) {
        this.presenterFactoryProvider = holder;
        this.promoFactoryProvider = holder2;
        this.paymentFactoryProvider = holder3;
        this.navigator = screenPresenterFactory;
        this.mapFactoryProvider = holder4;
        this.fragmentManagerProvider = cachedProvider;
        this.preOrderDataProvider = provider;
        this.argsProvider = preOrderResourcesProvider;
    }

    @Override
    public final Object get() {
        PreOrderOverlayViewModel.ViewModelFactory viewModelFactory = (PreOrderOverlayViewModel.ViewModelFactory) this.presenterFactoryProvider.instance;
        PromoViewModel.Factory promoMapFactory = (PromoViewModel.Factory) this.promoFactoryProvider.instance;
        PaymentViewModel.Factory paymentMapViewModelFactory = (PaymentViewModel.Factory) this.paymentFactoryProvider.instance;
        HomeMapNavigator.MapAction mapAction = (HomeMapNavigator.MapAction) this.mapFactoryProvider.instance;
        C_2 fragmentRef = (C_2) this.fragmentManagerProvider.get();
        LocationSource locationSource = this.preOrderDataProvider.get();
        // Each cast fails with a ClassCastException if a holder or provider supplies another type.
        PreOrderResources resources = (PreOrderResources) this.argsProvider.get();
        // The entry point is always BookingsEntryPoint.Default. It goes third, between the promo
        // and payment factories, to match the fragment constructor's positional order.
        return new PreOrderOverlayFragment(viewModelFactory, promoMapFactory, BookingsEntryPoint.Default.INSTANCE, paymentMapViewModelFactory, this.navigator, mapAction, fragmentRef, locationSource, resources);
    }
}
