package app.preorder.update;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderResources;

import pa.d_2;
import pa.e_2;

public final class PreOrderResourcesProvider implements d_2 {
    public final e_2 resourcesFactory;

    public PreOrderResourcesProvider(e_2 providerHolder) {
        this.resourcesFactory = providerHolder;
    }

    @Override
    public final Object get() {
        // The held value is cast to Resources; each get wraps it in a new PreOrderResources.
        Resources resources = (Resources) this.resourcesFactory.b;
        return new PreOrderResources(resources);
    }
}
