/*
 * Dagger factory that assembles a UserRemoteDataSource from a UserApi, a new BasicAuth, a
 * DoubleTryApiCaller and five mapping helpers. Each of these is read from its own provider on
 * every get(). Several provider fields are declared with types whose names differ from the values
 * they supply, so which field yields which type has to be read from the casts in get().
 */
package address.search;

import network.UserApiProvider;

import api.partner.UserApi;

import app.mapping3.BffConfigMapper;
import app.mapping3.RegisterRequestMapper;
import app.mapping3.SerializationAdapterHolder2;
import mapping.SerializationAdapterHolder2Provider;
import app.mapping3.UserAddressMapper;
import mapping.UserAddressMapperProvider;
import app.mapping3.UserMapper;
import mapping.DebugViewModelFactory;

import app.provider.OptionsViewModelFactory;

import preferences.CachePrefsOrResourcesProvider;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class UserRemoteDataSourceFactory implements dagger.internal.Factory {
    public final UserApiProvider sourceProvider;
    public final DoubleTryApiCallerProvider contextProvider;
    /**
     * get() casts this field's value to UserMapper.
     */
    public final DebugViewModelFactory configProvider;
    /**
     * get() casts this field's value to BffConfigMapper.
     */
    public final OptionsViewModelFactory helperProvider;
    /**
     * get() casts this field's value to RegisterRequestMapper.
     */
    public final CachePrefsOrResourcesProvider firstProvider;
    public final SerializationAdapterHolder2Provider secondProvider;
    public final UserAddressMapperProvider storeProvider;

    public UserRemoteDataSourceFactory(UserApiProvider userApiProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, DebugViewModelFactory debugViewModelFactory, OptionsViewModelFactory optionsViewModelFactory, CachePrefsOrResourcesProvider cachePrefsOrResourcesProvider, SerializationAdapterHolder2Provider serializationAdapterHolder2Provider, UserAddressMapperProvider userAddressMapperProvider) {
        this.sourceProvider = userApiProvider;
        this.contextProvider = doubleTryApiCallerProvider;
        this.configProvider = debugViewModelFactory;
        this.helperProvider = optionsViewModelFactory;
        this.firstProvider = cachePrefsOrResourcesProvider;
        this.secondProvider = serializationAdapterHolder2Provider;
        this.storeProvider = userAddressMapperProvider;
    }

    @Override
    public final Object get() {
        UserApi userApi = (UserApi) sourceProvider.get();
        BasicAuth basicAuth = new BasicAuth();
        // BasicAuth is created before the DoubleTryApiCaller is fetched, the reverse of the order
        // most other factories here use. The constructor call below passes them in the same
        // auth-then-caller order.
        DoubleTryApiCaller apiCallerProvider = (DoubleTryApiCaller) contextProvider.get();
        UserMapper userMapper = (UserMapper) configProvider.get();
        BffConfigMapper bffConfigMapper = (BffConfigMapper) helperProvider.get();
        RegisterRequestMapper requestMapper = (RegisterRequestMapper) firstProvider.get();
        SerializationAdapterHolder2 holder2 = (SerializationAdapterHolder2) secondProvider.get();
        UserAddressMapper addressMapper = (UserAddressMapper) storeProvider.get();
        return new UserRemoteDataSource(userApi, basicAuth, apiCallerProvider, userMapper, bffConfigMapper, requestMapper, holder2, addressMapper);
    }
}
