/*
 * Dagger factory that builds a PoiRepository from an injected PoiApi, DoubleTryApiCaller and
 * PoiMapper. It also creates a new BasicAuth, BookingPoiTypeMapper and YesNoCodec on every get().
 * Only the three providers are held as state.
 */
package address.search;

import network.PoiApiProvider;

import preferences.SwitchingProvider;

import api.partner.PoiApi;

import app.mapping3.BookingPoiTypeMapper;
import mapping.PoiMapper;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

import text.parsing.YesNoCodec;

public final class PoiRepositoryFactory implements dagger.internal.Factory {
    public final PoiApiProvider sourceProvider;
    public final DoubleTryApiCallerProvider contextProvider;
    /**
     * The PoiMapper is obtained through this SwitchingProvider; get() casts its value to
     * PoiMapper.
     */
    public final SwitchingProvider serviceProvider;

    public PoiRepositoryFactory(PoiApiProvider poiApiProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, SwitchingProvider switchingProvider) {
        this.sourceProvider = poiApiProvider;
        this.contextProvider = doubleTryApiCallerProvider;
        this.serviceProvider = switchingProvider;
    }

    @Override
    public final Object get() {
        PoiApi poiApi = (PoiApi) sourceProvider.get();
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth auth = new BasicAuth();
        PoiMapper poiMapper = (PoiMapper) serviceProvider.get();
        // These two helpers are built directly on each call, so each PoiRepository receives its
        // own instances.
        BookingPoiTypeMapper typeMapper = new BookingPoiTypeMapper();
        YesNoCodec yesNoCodec = new YesNoCodec();
        return new PoiRepository(poiApi, callerProvider, auth, poiMapper, typeMapper, yesNoCodec);
    }
}
