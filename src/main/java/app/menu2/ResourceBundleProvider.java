package app.menu2;

import android.content.res.Resources;

import inject.Provider;
import inject.ProviderHolder;

public final class ResourceBundleProvider implements Provider {
    public final ProviderHolder contextProvider;

    public ResourceBundleProvider(ProviderHolder providerHolder) {
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        // value must hold a Resources instance. A new MenuItemFactory is built per call.
        return new MenuItemFactory((Resources) this.contextProvider.value);
    }
}
