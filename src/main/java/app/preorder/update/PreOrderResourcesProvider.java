/*
 * Dagger factory that, on each get, takes the Resources held by its InstanceFactory and wraps them
 * in a new PreOrderResources. A value that is not Resources fails the cast.
 */
package app.preorder.update;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderResources;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class PreOrderResourcesProvider implements Factory {
    public final InstanceFactory resourcesFactory;

    public PreOrderResourcesProvider(InstanceFactory providerHolder) {
        this.resourcesFactory = providerHolder;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesFactory.get();
        return new PreOrderResources(resources);
    }
}
