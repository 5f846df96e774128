/*
 * Dagger factory that builds a ProfileFragment on every get() from a ProfilePresenterFactory, a
 * ResourceProviderFactory and a CountryPickerNavigator.Factory held in an InstanceFactory.
 */
package app.profile;

import app.db.mapper.ResourceProviderFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ProfileFragmentFactory implements Factory {
    public final ProfilePresenterFactory factory;
    public final ResourceProviderFactory navigator;
    public final InstanceFactory provider;

    public ProfileFragmentFactory(ProfilePresenterFactory profilePresenterFactory, ResourceProviderFactory resourceProviderFactory, InstanceFactory providerHolder) {
        this.factory = profilePresenterFactory;
        this.navigator = resourceProviderFactory;
        this.provider = providerHolder;
    }

    @Override
    public final Object get() {
        // Reads the holder's field b and casts it; a held value of any other type throws
        // ClassCastException here.
        return new ProfileFragment(this.factory, this.navigator, (CountryPickerNavigator.Factory) this.provider.b);
    }
}
