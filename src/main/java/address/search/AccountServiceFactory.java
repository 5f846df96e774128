/*
 * Dagger factory that assembles an AccountService from three injected providers, the shared
 * BasicAuth instance and a DoubleTryApiCaller. The constructor only stores the providers. Nothing
 * is resolved until get() runs, and then each provider is queried once per call.
 */
package address.search;

import network.UserApiProvider;
import network.LoyaltyApiProvider;

import app.mapping3.LoyaltyMapper;
import mapping.LoyaltyMapperProvider;

import api.partner.LoyaltyApi;
import api.partner.UserApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class AccountServiceFactory implements dagger.internal.Factory {
    public final UserApiProvider primaryProvider;
    public final LoyaltyApiProvider secondaryProvider;
    public final LoyaltyMapperProvider thirdProvider;
    public final DoubleTryApiCallerProvider contextProvider;

    public AccountServiceFactory(UserApiProvider userApiProvider, LoyaltyApiProvider loyaltyApiProvider, LoyaltyMapperProvider loyaltyMapperProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider) {
        this.primaryProvider = userApiProvider;
        this.secondaryProvider = loyaltyApiProvider;
        this.thirdProvider = loyaltyMapperProvider;
        this.contextProvider = doubleTryApiCallerProvider;
    }

    /**
     * Each call builds a new AccountService. Argument order must match its constructor, with the
     * shared BasicAuth placed before the caller.
     */
    @Override
    public final Object get() {
        // Each provider returns Object, so these casts are the only type check. A provider that
        // yields another type fails with ClassCastException here, not when the factory is
        // constructed.
        UserApi userApi = (UserApi) primaryProvider.get();
        LoyaltyApi loyaltyApi = (LoyaltyApi) secondaryProvider.get();
        LoyaltyMapper loyaltyMapper = (LoyaltyMapper) thirdProvider.get();
        // The static BasicAuth.INSTANCE is passed rather than a newly allocated BasicAuth, which
        // is what most other factories in this package create.
        BasicAuth auth = BasicAuth.INSTANCE;
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        return new AccountService(userApi, loyaltyApi, loyaltyMapper, auth, callerProvider);
    }
}
