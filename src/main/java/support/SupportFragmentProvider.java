/*
 * Provides a new SupportFragment on each get call, built from the intent launcher factory stored
 * in the holder and the edition dependency provider.
 */
package support;

import app.booking.edit.EditionDependencyProvider;

import fr.quarevan.app.ui.module.support.SupportFragment;

import navigation.IntentLauncher;

import inject.Provider;
import inject.ProviderHolder;

public final class SupportFragmentProvider implements Provider {
    public final ProviderHolder holder;
    public final EditionDependencyProvider dependencyProvider;

    public SupportFragmentProvider(ProviderHolder providerHolder, EditionDependencyProvider editionDependencyProvider) {
        this.holder = providerHolder;
        this.dependencyProvider = editionDependencyProvider;
    }

    @Override
    public final Object get() {
        // The holder's instance field is cast on every call; if it does not hold an
        // IntentLauncherFactory, get throws ClassCastException.
        return new SupportFragment((IntentLauncher.IntentLauncherFactory) this.holder.instance, this.dependencyProvider);
    }
}
