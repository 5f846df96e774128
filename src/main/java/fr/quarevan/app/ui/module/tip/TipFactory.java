/*
 * Builds a tip fragment on each get call from the view model factory held by the instance factory
 * and an analytics tracker fetched from its provider.
 */
package fr.quarevan.app.ui.module.tip;

import app.analytics.AnalyticsTracker;

/** Creates {@link TipFragment} from its injected view model factory and analytics tracker. */
public final class TipFactory implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory parentProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    
    public TipFactory(final dagger.internal.InstanceFactory parentProvider,
            final javax.inject.Provider trackerProvider) {
        this.parentProvider = parentProvider;
        this.analyticsTrackerProvider = trackerProvider;
    }


    @Override
    public Object get() {
        return new TipFragment((TipViewModel.Factory) parentProvider.get(), analyticsTrackerProvider.get());
    }
}
