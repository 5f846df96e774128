package app.profile;

import app.db.mapper.ResourceProviderFactory;

public final class ProfileFragmentFactory implements pa.d_2 {
    public final ProfilePresenterFactory factory;
    public final ResourceProviderFactory navigator;
    public final pa.e_2 provider;

    public ProfileFragmentFactory(ProfilePresenterFactory profilePresenterFactory, ResourceProviderFactory resourceProviderFactory, pa.e_2 providerHolder) {
        this.factory = profilePresenterFactory;
        this.navigator = resourceProviderFactory;
        this.provider = providerHolder;
    }

    @Override
    public final Object get() {
        // The navigator factory is read from field b and cast, so any other type there throws
        // ClassCastException.
        return new ProfileFragment(this.factory, this.navigator, (CountryPickerNavigator.Factory) this.provider.b);
    }
}
