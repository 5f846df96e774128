package fr.quarevan.app.ui.module.tip;

import app.analytics.AnalyticsTracker;

/** Creates {@link TipFragment} from its injected view model factory and analytics tracker. */
public final class TipFactory implements pa.d_2 {
    public final pa.e_2 parentProvider;
    /**
     * Supplies the AnalyticsTracker and is queried again for each fragment created.
     */
    public final vi.a_2<AnalyticsTracker> priceProvider;
    
    public TipFactory(final pa.e_2 parentProvider,
            final vi.a_2 trackerProvider) {
        this.parentProvider = parentProvider;
        this.priceProvider = trackerProvider;
    }


    /**
     * The view model factory is cast at call time, not at construction.
     */
    @Override
    public Object get() {
        return new TipFragment((TipViewModel.Factory) parentProvider.b, priceProvider.get());
    }
}
