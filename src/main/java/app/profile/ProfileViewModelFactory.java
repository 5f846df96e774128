package app.profile;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.profile.ProfileStrings;

public final class ProfileViewModelFactory implements pa.d_2 {
    public final pa.e_2 resourcesProvider;

    public ProfileViewModelFactory(pa.e_2 providerHolder) {
        this.resourcesProvider = providerHolder;
    }

    @Override
    public final Object get() {
        // Builds a new ProfileStrings per call over the Resources held in field b.
        return new ProfileStrings((Resources) this.resourcesProvider.b);
    }
}
