/*
 * Dagger factory that builds a UserRepository from a new BasicAuth, an injected DoubleTryApiCaller
 * and UserApi, and a SerializationAdapterHolder, reading each provider once per get().
 */
package address.search;

import network.UserApiProvider;

import app.mapping3.SerializationAdapterHolder;
import mapping.SerializationAdapterHolderProvider;

import api.partner.UserApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class UserRepositoryFactory implements dagger.internal.Factory {
    public final DoubleTryApiCallerProvider contextProvider;
    public final UserApiProvider sourceProvider;
    /**
     * Supplies SerializationAdapterHolder, a different type from the SerializationAdapterHolder2
     * used by UserRemoteDataSourceFactory.
     */
    public final SerializationAdapterHolderProvider storeProvider;

    public UserRepositoryFactory(DoubleTryApiCallerProvider doubleTryApiCallerProvider, UserApiProvider userApiProvider, SerializationAdapterHolderProvider serializationAdapterHolderProvider) {
        this.contextProvider = doubleTryApiCallerProvider;
        this.sourceProvider = userApiProvider;
        this.storeProvider = serializationAdapterHolderProvider;
    }

    @Override
    public final Object get() {
        BasicAuth basicAuth = new BasicAuth();
        DoubleTryApiCaller apiCallerProvider = (DoubleTryApiCaller) contextProvider.get();
        UserApi userApi = (UserApi) sourceProvider.get();
        SerializationAdapterHolder holder = (SerializationAdapterHolder) storeProvider.get();
        // BasicAuth comes first in this constructor call, as in UserRemoteDataSourceFactory. Keep
        // the positional order aligned with UserRepository's parameters.
        return new UserRepository(basicAuth, apiCallerProvider, userApi, holder);
    }
}
