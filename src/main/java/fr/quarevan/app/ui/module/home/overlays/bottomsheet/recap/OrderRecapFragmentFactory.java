package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap;

import app.home.state.ScreenPresenterFactory;

import inject.Provider;
import inject.ProviderHolder;

import logging.Logger;

import ordering.RecapAnimationHelper;
import ordering.RecapAnimationHelperFactory;

import supply.ValueProvider;

/**
 * Produces a new OrderRecapFragment on each get(). The view model factory is read from its holder
 * at call time.
 */
public final class OrderRecapFragmentFactory implements Provider {
    public final ProviderHolder dataSourceProvider;
    public final ScreenPresenterFactory navigator;
    public final ValueProvider<Logger> sessionProvider;
    public final RecapAnimationHelperFactory viewModelFactory;

    public OrderRecapFragmentFactory(ProviderHolder holder, ScreenPresenterFactory screenPresenterFactory, ValueProvider<Logger> provider, RecapAnimationHelperFactory recapAnimationHelperFactory) {
        this.dataSourceProvider = holder;
        this.navigator = screenPresenterFactory;
        this.sessionProvider = provider;
        this.viewModelFactory = recapAnimationHelperFactory;
    }

    @Override
    public final Object get() {
        RecapViewModel.ViewModelDependencies viewModelDependencies = (RecapViewModel.ViewModelDependencies) this.dataSourceProvider.instance;
        // The logger and animation helper are fetched once per fragment. The helper cast fails
        // with a ClassCastException if the factory yields another type.
        Logger logger = this.sessionProvider.get();
        RecapAnimationHelper recapAnimationHelper = (RecapAnimationHelper) this.viewModelFactory.get();
        return new OrderRecapFragment(viewModelDependencies, this.navigator, logger, recapAnimationHelper);
    }
}
