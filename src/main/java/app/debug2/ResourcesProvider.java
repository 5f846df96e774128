/*
 * Dagger factory that builds a new SettingsConfig on each get(). It combines Resources taken from
 * moduleContext, the fixed brand AppBrand.GP, the stringProvider value and an
 * OrderTrackingStubsHolder.
 */
package app.debug2;

import android.content.res.Resources;
import brand.AppBrand;
import app.repository2.OrderTrackingStubsHolder;
import app.services.ServiceSwitchProvider;
import app.network.ResourceStringProviderC;

public final class ResourcesProvider implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory moduleContext;
    public final ServiceSwitchProvider resourcesFactory;
    public final ResourceStringProviderC stringProvider;
    public final javax.inject.Provider<OrderTrackingStubsHolder> orderTrackingStubsHolderProvider;

    public ResourcesProvider(dagger.internal.InstanceFactory moduleContext, ServiceSwitchProvider resourcesFactory, ResourceStringProviderC stringProvider, javax.inject.Provider orderTrackingStubsHolderProvider) {
        this.moduleContext = moduleContext;
        this.resourcesFactory = resourcesFactory;
        this.stringProvider = stringProvider;
        this.orderTrackingStubsHolderProvider = orderTrackingStubsHolderProvider;
    }

    @Override
    public Object get() {
        // If moduleContext does not hold a Resources instance, this cast throws ClassCastException
        // before any other provider is asked.
        Resources resources = (Resources) this.moduleContext.get();
        // The provided value is not used.
        this.resourcesFactory.get();
        // The brand is the constant AppBrand.GP, so every SettingsConfig built here uses the same
        // brand. The holder is fetched again from its provider on every get().
        return new SettingsConfig(resources, AppBrand.GP, this.stringProvider.get(), this.orderTrackingStubsHolderProvider.get());
    }
}
