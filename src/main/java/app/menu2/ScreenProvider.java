package app.menu2;

import app.di.DidomiInstanceProvider;
import app.didomi.bridge.DidomiBridge;
import app.g7connect.MapViewModel;
import io.didomi.sdk.Didomi;
import inject.Provider;
import inject.ProviderHolder;

public final class ScreenProvider implements Provider {
    public final EventProvider eventProvider;
    public final ProviderHolder configProvider;
    public final ProviderHolder didomiProvider;

    /**
     * configProvider stores the menu view model factory and didomiProvider the map one. get()
     * casts them in that pairing.
     */
    public ScreenProvider(ProviderHolder menuFactoryHolder, ProviderHolder mapFactoryHolder, EventProvider eventProvider) {
        this.configProvider = menuFactoryHolder;
        this.didomiProvider = mapFactoryHolder;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object get() {
        // Builds a new fragment and a new DidomiBridge per call. The SDK object comes from
        // DidomiInstanceProvider's holder.
        return new G7ConnectFragment2(
                (MenuViewModel.Factory) this.configProvider.value,
                (MapViewModel.Factory) this.didomiProvider.value,
                this.eventProvider, new DidomiBridge(),
                (Didomi) DidomiInstanceProvider.InstanceHolder.instance.get());
    }
}
