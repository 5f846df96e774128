/*
 * Provider that, on each get, first calls get on the ServiceSwitchProvider and drops its result,
 * then builds a new MeetingPointResources from the holder's value and AppBrand.GP.
 */
package app.meetingpoint;

import android.content.res.Resources;

import brand.AppBrand;

import app.providers.Provider;
import app.providers.ProviderHolder;

import app.services.ServiceSwitchProvider;

public final class ResourceBoundProvider implements Provider {
    public final ServiceSwitchProvider resourceProvider;
    public final ProviderHolder resourcesHolder;

    public ResourceBoundProvider(ServiceSwitchProvider resourceProvider, ProviderHolder providerHolder) {
        this.resourceProvider = resourceProvider;
        this.resourcesHolder = providerHolder;
    }

    @Override
    public final Object get() {
        this.resourceProvider.get();
        // The holder's value must be a Resources instance, or the cast throws ClassCastException.
        return new MeetingPointResources((Resources) this.resourcesHolder.value, AppBrand.GP);
    }
}
