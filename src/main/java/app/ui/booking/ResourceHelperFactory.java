package app.ui.booking;

import android.content.res.Resources;

import di.DependencyFactory;
import di.ProviderHolder;

public final class ResourceHelperFactory implements DependencyFactory {
    public final ProviderHolder helperProvider;

    public ResourceHelperFactory(ProviderHolder helper) {
        this.helperProvider = helper;
    }

    @Override
    public final Object get() {
        // The holder's value must be a Resources or null. Any other type throws ClassCastException
        // here.
        Resources resources = (Resources) helperProvider.value;
        return new BookingStatusTextMapper(resources);
    }
}
