/*
 * A Dagger factory whose get() builds a new HomeUiStateMapper on every call. It uses a fixed
 * AppBrand.GP, the injected Resources, a CardIconMapper, a fresh AccountNameMapper from
 * HomeViewModelProvider and a GreenSkinChecker. The ServiceSwitchProvider's get() is still called
 * first, but its result is discarded, and the brand never depends on it.
 */
package app.home;

import android.content.res.Resources;

import app.brand.labels.GreenSkinChecker;
import brand.AppBrand;
import app.services.ServiceSwitchProvider;

import gg.CardIconMapper;

import fr.quarevan.app.ui.module.home.HomeUiStateMapper;

public final class HomeViewModelFactoryProvider implements dagger.internal.Factory {
    public final ServiceSwitchProvider firstProvider;
    public final dagger.internal.InstanceFactory resourcesProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public HomeViewModelFactoryProvider(ServiceSwitchProvider serviceSwitchProvider, dagger.internal.InstanceFactory resourcesProviderHolder, javax.inject.Provider cardIconMapperProvider, javax.inject.Provider greenSkinCheckerProvider) {
        this.firstProvider = serviceSwitchProvider;
        this.resourcesProvider = resourcesProviderHolder;
        this.secondProvider = cardIconMapperProvider;
        this.thirdProvider = greenSkinCheckerProvider;
    }

    @Override
    public final Object get() {
        this.firstProvider.get();
        AppBrand brand = AppBrand.GP;
        // Each cast throws ClassCastException if its provider yields a different type. Resources
        // come from an InstanceFactory, while the other values come from plain Providers.
        Resources resources = (Resources) this.resourcesProvider.get();
        CardIconMapper iconMapper = (CardIconMapper) this.secondProvider.get();
        // HomeViewModelProvider.get() constructs a new AccountNameMapper, so no two mappers built
        // here share one.
        AccountNameMapper accountNameMapper = (AccountNameMapper) HomeViewModelProvider.Holder.instance.get();
        GreenSkinChecker skinChecker = (GreenSkinChecker) this.thirdProvider.get();
        return new HomeUiStateMapper(brand, resources, iconMapper, accountNameMapper, skinChecker);
    }
}
