/*
 * Builds a favorite address fragment on each get call. It uses the view model factory held by the
 * instance factory, the stored handler provider and the shared Default instance of
 * AvailabilityMapper.
 */
package fr.quarevan.app.ui.module.user.addresses.detail;

import addresssearch.HandlerProvider;
import availability.AvailabilityMapper;

/** Creates {@link FavoriteAddressFragment} from its injected view model factory. */
public final class FavoriteAddressFactory implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory parentProvider;
    public final HandlerProvider addressRepository;
    
    public FavoriteAddressFactory(final dagger.internal.InstanceFactory parentProvider,
            final HandlerProvider addressRepository) {
        this.parentProvider = parentProvider;
        this.addressRepository = addressRepository;
    }

    @Override
    public Object get() {
        // The handler provider is handed to the fragment as is; nothing is resolved from it here.
        return new FavoriteAddressFragment((UserAddressViewModel.Factory) parentProvider.get(),
                addressRepository, AvailabilityMapper.Default.INSTANCE);
    }
    
}
