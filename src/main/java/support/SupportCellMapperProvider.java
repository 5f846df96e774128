package support;

import android.content.res.Resources;

import app.services.ServiceSwitchProvider;

import fr.quarevan.app.ui.module.support.SupportCellMapper;

import inject.Provider;
import inject.ProviderHolder;

import brand.AppBrand;

/**
 * Builds a new SupportCellMapper on every get(), with AppBrand.GP.
 */
public final class SupportCellMapperProvider implements Provider {
    public final ServiceSwitchProvider switchProvider;
    public final ProviderHolder holder;

    public SupportCellMapperProvider(ServiceSwitchProvider serviceSwitchProvider, ProviderHolder providerHolder) {
        this.switchProvider = serviceSwitchProvider;
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        ProviderHolder providerHolder = this.holder;
        this.switchProvider.get();
        // holder.instance must be a Resources, or the cast throws.
        return new SupportCellMapper((Resources) providerHolder.instance, AppBrand.GP);
    }
}
