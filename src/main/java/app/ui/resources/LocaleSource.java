/*
 * A Dagger factory that wraps the provider's Resources in a new ResourcesWrapper on each get.
 */
package app.ui.resources;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ResourcesWrapper on every get.
 */
public final class LocaleSource implements Factory {
    public final Provider<Resources> resourcesProvider;

    public LocaleSource(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // The Resources are fetched on each call, not cached.
        return new ResourcesWrapper(resourcesProvider.get());
    }
}
