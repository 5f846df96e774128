/*
 * Dagger factory that creates a FavoriteAddressRepository on each get() from the
 * DoubleTryApiCaller, UserAddressApi and UserAddressMapper providers plus a newly allocated
 * BasicAuth. The constructor just stores the three providers, and each is queried once when get()
 * runs.
 */
package address.search;

import network.UserAddressApiProvider;

import app.mapping3.UserAddressMapper;
import mapping.UserAddressMapperProvider;

import api.partner.UserAddressApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class FavoriteAddressRepositoryFactory implements dagger.internal.Factory {
    public final DoubleTryApiCallerProvider contextProvider;
    public final UserAddressApiProvider sourceProvider;
    public final UserAddressMapperProvider storeProvider;

    public FavoriteAddressRepositoryFactory(DoubleTryApiCallerProvider doubleTryApiCallerProvider, UserAddressApiProvider userAddressApiProvider, UserAddressMapperProvider userAddressMapperProvider) {
        this.contextProvider = doubleTryApiCallerProvider;
        this.sourceProvider = userAddressApiProvider;
        this.storeProvider = userAddressMapperProvider;
    }

    @Override
    public final Object get() {
        DoubleTryApiCaller apiCallerProvider = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth basicAuth = new BasicAuth();
        UserAddressApi userAddressApi = (UserAddressApi) sourceProvider.get();
        // Each provider result is cast to its concrete type. A mismatched binding fails here with
        // ClassCastException rather than when the factory is built.
        UserAddressMapper addressMapper = (UserAddressMapper) storeProvider.get();
        return new FavoriteAddressRepository(apiCallerProvider, basicAuth, userAddressApi, addressMapper);
    }
}
