/*
 * Factory that reads Resources from its instance factory and wraps them in a new
 * ServiceLevelResources on every get call, so no two callers share a wrapper.
 */
package servicelevel.ui;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelResources;

public final class ServiceLevelProvider implements Factory {
    public final InstanceFactory resourcesProvider;

    public ServiceLevelProvider(InstanceFactory instanceFactory) {
        this.resourcesProvider = instanceFactory;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        return new ServiceLevelResources(resources);
    }
}
