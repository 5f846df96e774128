/*
 * Dagger factory that wraps the Resources held by an InstanceFactory in a new ProfileStrings on
 * every get(). A held value that is not a Resources throws ClassCastException.
 */
package app.profile;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.profile.ProfileStrings;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ProfileViewModelFactory implements Factory {
    public final InstanceFactory resourcesProvider;

    public ProfileViewModelFactory(InstanceFactory providerHolder) {
        this.resourcesProvider = providerHolder;
    }

    @Override
    public final Object get() {
        return new ProfileStrings((Resources) this.resourcesProvider.get());
    }
}
