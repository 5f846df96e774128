/*
 * Builds one of two objects on each get call, depending on the id given at construction. Id 0
 * builds a SubscriptionPromotionViewModel from a Logger2 and the result of a
 * LinkRequestHandlerProvider. Any other id builds a TutorialCellsFactory from Resources and the GP
 * brand. Each dependency is cast to the type its branch expects, so a mismatched dependency throws
 * ClassCastException.
 */
package app.settings;

import android.content.res.Resources;

import brand.AppBrand;
import app.support.tutorial.TutorialCellsFactory;
import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionViewModel;
import link.LinkRequestHandler;
import link.LinkRequestHandlerProvider;
import app.logging.Logger2;
import app.services.ServiceSwitchProvider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DiscoverViewModelProvider implements Factory {

    public final int id;
    public final Provider firstDependency;
    public final Factory secondDependency;

    /**
     * The Factory argument is stored as secondDependency and the Provider as firstDependency, so
     * the argument order is not the field order.
     */
    public DiscoverViewModelProvider(int i, Factory provider, Provider provider2) {
        this.id = i;
        this.firstDependency = provider2;
        this.secondDependency = provider;
    }

    // The id selects which object this provider builds.
    @Override
    public final Object get() {
        int i = this.id;
        Factory provider = this.secondDependency;
        Provider provider2 = this.firstDependency;
        switch (i) {
            case 0:
                // firstDependency must yield a Logger2 and secondDependency must be a
                // LinkRequestHandlerProvider.
                return new SubscriptionPromotionViewModel((Logger2) provider2.get(), ((LinkRequestHandlerProvider) provider).get());
            default:
                // Any id other than 0, for example 1 or -1, comes here; firstDependency must then
                // be an InstanceFactory that holds Resources.
                Resources resources = (Resources) ((InstanceFactory) provider2).get();
                ((ServiceSwitchProvider) provider).get();
                // The brand is fixed to GP on this path whatever the dependencies hold.
                AppBrand appBrand = AppBrand.GP;
                return new TutorialCellsFactory(resources, appBrand);
        }
    }
}
