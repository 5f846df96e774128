/*
 * Acts as a Dagger factory for SupportCellMapper. Each get call queries the service switch
 * provider, then builds a new mapper from the Resources in the instance factory and AppBrand.GP.
 */
package support;

import android.content.res.Resources;

import app.services.ServiceSwitchProvider;

import fr.quarevan.app.ui.module.support.SupportCellMapper;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import brand.AppBrand;

public final class SupportCellMapperProvider implements Factory {
    public final ServiceSwitchProvider switchProvider;
    public final InstanceFactory holder;

    public SupportCellMapperProvider(ServiceSwitchProvider serviceSwitchProvider, InstanceFactory providerHolder) {
        this.switchProvider = serviceSwitchProvider;
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        InstanceFactory providerHolder = this.holder;
        this.switchProvider.get();
        // The cast requires the instance factory to hold Android Resources; otherwise get throws
        // ClassCastException.
        return new SupportCellMapper((Resources) providerHolder.get(), AppBrand.GP);
    }
}
