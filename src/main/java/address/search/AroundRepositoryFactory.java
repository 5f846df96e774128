/*
 * Dagger factory that builds an AroundRepository from a DoubleTryApiCaller, a fresh BasicAuth, the
 * partner radar and taxi APIs, and a TaxiMapper. Providers are stored at construction, and each is
 * read once per get(), in the same order the constructor receives them.
 */
package address.search;

import network.PartnerRadarApiProvider;
import network.TaxiApiProvider;

import app.mapping3.TaxiMapper;
import mapping.TaxiMapperProvider;

import api.partner.PartnerRadarApi;
import api.partner.TaxiApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class AroundRepositoryFactory implements dagger.internal.Factory {
    public final DoubleTryApiCallerProvider contextProvider;
    public final PartnerRadarApiProvider sourceProvider;
    /**
     * Supplies the TaxiApi; storeProvider below supplies the TaxiMapper.
     */
    public final TaxiApiProvider mapperProvider;
    public final TaxiMapperProvider storeProvider;

    public AroundRepositoryFactory(DoubleTryApiCallerProvider doubleTryApiCallerProvider, PartnerRadarApiProvider partnerRadarApiProvider, TaxiApiProvider taxiApiProvider, TaxiMapperProvider taxiMapperProvider) {
        this.contextProvider = doubleTryApiCallerProvider;
        this.sourceProvider = partnerRadarApiProvider;
        this.mapperProvider = taxiApiProvider;
        this.storeProvider = taxiMapperProvider;
    }

    @Override
    public final Object get() {
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        // A new BasicAuth is allocated on every get(), so repositories built by separate calls
        // never share one.
        BasicAuth basicAuth = new BasicAuth();
        PartnerRadarApi radarApi = (PartnerRadarApi) sourceProvider.get();
        TaxiApi taxiApi = (TaxiApi) mapperProvider.get();
        TaxiMapper taxiMapper = (TaxiMapper) storeProvider.get();
        return new AroundRepository(callerProvider, basicAuth, radarApi, taxiApi, taxiMapper);
    }
}
