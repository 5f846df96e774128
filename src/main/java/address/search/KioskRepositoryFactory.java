/*
 * Dagger factory that builds a KioskRepository from injected KioskApi and DoubleTryApiCaller
 * providers, a new BasicAuth, and a KioskMapper taken from a static holder.
 */
package address.search;

import network.KioskApiProvider;

import api.partner.KioskApi;

import mapping.KioskMapperHolder;
import mapping.KioskMapper;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class KioskRepositoryFactory implements dagger.internal.Factory {
    public final KioskApiProvider sourceProvider;
    public final DoubleTryApiCallerProvider contextProvider;

    public KioskRepositoryFactory(KioskApiProvider stateSource, DoubleTryApiCallerProvider contextSource) {
        this.sourceProvider = stateSource;
        this.contextProvider = contextSource;
    }

    @Override
    public final Object get() {
        KioskApi kioskApi = (KioskApi) sourceProvider.get();
        DoubleTryApiCaller caller = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth auth = new BasicAuth();
        // The mapper comes from the static KioskMapperHolder.Holder.INSTANCE instead of a
        // constructor parameter, so this factory has no injected field for it.
        KioskMapper mapper = (KioskMapper) KioskMapperHolder.Holder.INSTANCE.get();
        return new KioskRepository(kioskApi, caller, auth, mapper);
    }
}
