/*
 * Creates the injector for OrderTrackingGreenInterstitialFragment. Each call builds an
 * InterstitialContentFactory from the component's appConfig and ad repository providers, then an
 * OrderTrackingInterstitialPresenter that also receives appConfig, and stores that presenter on a
 * new injector. The presenter is created when the injector is created, not when inject runs, so
 * the fragment gets this exact instance.
 */
package app.di;

import app.di.factories.InterstitialContentFactory;
import app.ordertracking.greeninterstitial.OrderTrackingInterstitialPresenter;
import androidinjection.AndroidInjector;
import dagger.internal.Provider;
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.OrderTrackingGreenInterstitialFragment;
import java.util.Objects;
import app.repository2.AdRepository;

public final class OrderTrackingInterstitialSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OrderTrackingInterstitialSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((OrderTrackingGreenInterstitialFragment) o);
        OrderTrackingInterstitialMembersInjector injector = new OrderTrackingInterstitialMembersInjector();
        AppComponent component = this.component;
        // This raw Provider is shared by the content factory and the presenter.
        Provider appConfig = component.appConfig;
        Provider<AdRepository> adRepository = component.adRepository;
        InterstitialContentFactory interstitialContentFactory = new InterstitialContentFactory(appConfig, adRepository);
        injector.presenterProvider = new OrderTrackingInterstitialPresenter(0, interstitialContentFactory, appConfig);
        return injector;
    }
}
