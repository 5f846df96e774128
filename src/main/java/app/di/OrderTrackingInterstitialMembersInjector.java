/*
 * Copies the presenter set by OrderTrackingInterstitialSubcomponentFactory onto the fragment's
 * presenter field. The same object is handed over, so it must be set before inject or the fragment
 * receives null.
 */
package app.di;

import app.ordertracking.greeninterstitial.OrderTrackingInterstitialPresenter;
import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.OrderTrackingGreenInterstitialFragment;

public final class OrderTrackingInterstitialMembersInjector implements AndroidInjector {
    public OrderTrackingInterstitialPresenter presenterProvider;

    @Override
    public final void inject(Object o) {
        ((OrderTrackingGreenInterstitialFragment) o).presenter = this.presenterProvider;
    }
}
