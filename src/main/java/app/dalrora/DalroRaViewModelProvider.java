/*
 * Dagger factory whose get() casts the instance factory's value to Resources, calls get() on the
 * ServiceSwitchProvider, and pairs the resources with a brand in a new DalroRaUiMapper.
 */
package app.dalrora;

import android.content.res.Resources;

import app.services.ServiceSwitchProvider;

import brand.AppBrand;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiMapper;

/**
 * Each get() builds a new DalroRaUiMapper.
 */
public final class DalroRaViewModelProvider implements dagger.internal.Factory {
   public final dagger.internal.InstanceFactory resourcesProvider;
   public final ServiceSwitchProvider dependencies;

    public DalroRaViewModelProvider(ServiceSwitchProvider dependencies, dagger.internal.InstanceFactory resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
      this.dependencies = dependencies;
   }

    @Override
    public Object get() {
      // Resources are read from resourcesProvider.
      Resources resources = (Resources)this.resourcesProvider.get();
      this.dependencies.get();
      // The brand is fixed to AppBrand.GP, whatever either provider returns.
      AppBrand brand = AppBrand.GP;
            return new DalroRaUiMapper(resources, brand);
   }
}
