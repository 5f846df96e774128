/*
 * Dagger factory for MenuFragment. Each get() makes a new fragment from the menu and map view
 * model factories held in two InstanceFactory holders, the shared EventProvider, a new
 * HideCallbackListenerFactory, and the Didomi instance from DidomiInstanceProvider's holder.
 */
package app.menu2;

import app.di.DidomiInstanceProvider;
import app.didomi.bridge.HideCallbackListenerFactory;
import app.g7connect.MapViewModel;
import io.didomi.sdk.Didomi;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ScreenProvider implements Factory {
    public final EventProvider eventProvider;
    public final InstanceFactory configProvider;
    public final InstanceFactory didomiProvider;

    public ScreenProvider(InstanceFactory menuFactoryHolder, InstanceFactory mapFactoryHolder, EventProvider eventProvider) {
        this.configProvider = menuFactoryHolder;
        this.didomiProvider = mapFactoryHolder;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object get() {
        // Field names do not match what the fields hold: configProvider holds the
        // MenuViewModel.Factory and didomiProvider holds the MapViewModel.Factory. Both casts are
        // checked only at runtime.
        return new MenuFragment(
                (MenuViewModel.Factory) this.configProvider.get(),
                (MapViewModel.Factory) this.didomiProvider.get(),
                this.eventProvider, new HideCallbackListenerFactory(),
                (Didomi) DidomiInstanceProvider.Holder.INSTANCE.get());
    }
}
