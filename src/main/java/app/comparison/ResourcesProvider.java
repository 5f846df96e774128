/*
 * Supplies VehicleContentMapper instances. Each get call first queries the service switch
 * provider, then builds a new mapper for AppBrand.GP from a fresh CoffeeIconMapper and the
 * Resources held by the instance factory.
 */
package app.comparison;

import android.content.res.Resources;

import app.services.ServiceSwitchProvider;

import coffee.prompt.CoffeeIconMapper;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import brand.AppBrand;

public final class ResourcesProvider implements Provider {
    public final ServiceSwitchProvider switchProvider;
    public final InstanceFactory holder;

    public ResourcesProvider(ServiceSwitchProvider serviceSwitchProvider, InstanceFactory providerHolder) {
        this.switchProvider = serviceSwitchProvider;
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        this.switchProvider.get();
        return new VehicleContentMapper(AppBrand.GP, new CoffeeIconMapper(), (Resources) this.holder.get());
    }
}
