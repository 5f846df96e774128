/*
 * Supplies OrderRecapFragment instances: each get() resolves a
 * RecapViewModel.ViewModelDependencies from an instance holder and a Logger2 and an
 * AnimationHelper from providers, then passes them with the fixed screen presenter factory to the
 * fragment.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap;

import app.home.state.ScreenPresenterFactory;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import app.logging.Logger2;

import app.ordering.ui.AnimationHelper;


public final class OrderRecapFragmentFactory implements Provider {
    /**
     * Yields the RecapViewModel.ViewModelDependencies, the interface that
     * OrderRecapPresenterFactory implements.
     */
    public final InstanceFactory dataSourceProvider;
    public final ScreenPresenterFactory navigator;
    public final Provider<Logger2> loggerProvider;
    /**
     * Yields the AnimationHelper passed to the fragment. get() casts the result, so a binding of
     * another type throws ClassCastException.
     */
    public final Provider<?> viewModelFactory;

    public OrderRecapFragmentFactory(InstanceFactory holder, ScreenPresenterFactory screenPresenterFactory, Provider<Logger2> provider, Provider<?> recapAnimationHelperFactory) {
        this.dataSourceProvider = holder;
        this.navigator = screenPresenterFactory;
        this.loggerProvider = provider;
        this.viewModelFactory = recapAnimationHelperFactory;
    }

    @Override
    public final Object get() {
        RecapViewModel.ViewModelDependencies viewModelDependencies = (RecapViewModel.ViewModelDependencies) this.dataSourceProvider.get();
        Logger2 logger = this.loggerProvider.get();
        AnimationHelper recapAnimationHelper = (AnimationHelper) this.viewModelFactory.get();
        return new OrderRecapFragment(viewModelDependencies, this.navigator, logger, recapAnimationHelper);
    }
}
