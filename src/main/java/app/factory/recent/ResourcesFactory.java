package app.factory.recent;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.address.recent.BeldaDorUiMapper;

import inject.ProviderHolder;

public final class ResourcesFactory implements inject.Provider {

    public final ProviderHolder resourcesProvider;
    public ResourcesFactory(ProviderHolder resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Resources are read from the holder on every call, and a new BeldaDorUiMapper is created
     * each time.
     */
    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesProvider.resources;
        return new BeldaDorUiMapper(resources);
    }

}
