/*
 * Dagger factory that builds a GpProfileFragment on every get(). The two factories are handed over
 * as they are, while the Logger2 is resolved from its provider at each call.
 */
package app.profile;

import app.db.mapper.ResourceProviderFactory;
import app.logging.Logger2;

import fr.quarevan.app.ui.module.profile.GpProfileFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GpProfileFragmentFactory implements Factory {
    public final ResourceProviderFactory navigator;
    public final ProfileStateFactory presenter;
    public final Provider<Logger2> loggerProvider;

    /**
     * The state factory comes first here but is stored as presenter, and the resource factory is
     * stored as navigator.
     */
    public GpProfileFragmentFactory(ProfileStateFactory profileStateFactory, ResourceProviderFactory resourceProviderFactory, Provider provider) {
        this.presenter = profileStateFactory;
        this.navigator = resourceProviderFactory;
        this.loggerProvider = provider;
    }

    @Override
    public final Object get() {
        return new GpProfileFragment(this.presenter, this.navigator, this.loggerProvider.get());
    }
}
