/*
 * Dagger factory that builds a new G7ConnectFragment on every get. Each fragment gets the
 * IntentLauncherFactory from a fixed instance, the ResourceProviderFactory and
 * G7ConnectViewModelFactory passed through as factories, a LocationSource pulled from its
 * provider, and its own new KeyboardVisibilityState and UiPlaceholder.
 */
package app.nav;

import app.db.mapper.ResourceProviderFactory;
import app.location.LocationSource;
import app.service.ui.UiPlaceholder;
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment;
import app.g7connect.insets.KeyboardVisibilityState;
import navigation.IntentLauncher;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class G7ConnectFragmentFactory implements Factory {
    public final InstanceFactory bundleProvider;
    public final Provider<LocationSource> helperProvider;
    /**
     * Passed to the fragment as the factory itself, so building a fragment here creates no view
     * model.
     */
    public final G7ConnectViewModelFactory dependencies;
    public final ResourceProviderFactory navigator;

    /**
     * Arguments are stored in a different order from the one they arrive in, and the fourth, an
     * untyped Provider, must yield a LocationSource.
     */
    public G7ConnectFragmentFactory(InstanceFactory providerHolder, ResourceProviderFactory resourceProviderFactory, G7ConnectViewModelFactory g7ConnectViewModelFactory, Provider vp) {
        this.bundleProvider = providerHolder;
        this.navigator = resourceProviderFactory;
        this.dependencies = g7ConnectViewModelFactory;
        this.helperProvider = vp;
    }

    @Override
    public Object get() {
        // bundleProvider.get() must hold an IntentLauncherFactory, or this cast throws.
        return new G7ConnectFragment((IntentLauncher.IntentLauncherFactory) this.bundleProvider.get(), this.navigator, this.dependencies, (LocationSource) this.helperProvider.get(), new KeyboardVisibilityState(),
                new UiPlaceholder());
    }
}
