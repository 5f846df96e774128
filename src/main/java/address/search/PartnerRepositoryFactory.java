/*
 * Dagger factory that builds a PartnerRepository from the partner radar API, a DoubleTryApiCaller
 * and a LoggerHolder, all injected. It adds a new BasicAuth and a PartnerMapper read from a static
 * holder. The arguments reach the PartnerRepository constructor in the same order they are
 * fetched.
 */
package address.search;

import network.PartnerRadarApiProvider;

import api.partner.PartnerRadarApi;

import app.mapping3.LoggerHolder;
import mapping.LoggerHolderProvider;
import mapping.PartnerMapper;
import mapping.PartnerMapperHolder;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class PartnerRepositoryFactory implements dagger.internal.Factory {
    public final PartnerRadarApiProvider sourceProvider;
    public final DoubleTryApiCallerProvider contextProvider;
    public final LoggerHolderProvider extraProvider;

    public PartnerRepositoryFactory(PartnerRadarApiProvider partnerRadarApiProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, LoggerHolderProvider loggerHolderProvider) {
        this.sourceProvider = partnerRadarApiProvider;
        this.contextProvider = doubleTryApiCallerProvider;
        this.extraProvider = loggerHolderProvider;
    }

    @Override
    public final Object get() {
        PartnerRadarApi radarApi = (PartnerRadarApi) sourceProvider.get();
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth auth = new BasicAuth();
        LoggerHolder loggerHolder = (LoggerHolder) extraProvider.get();
        // PartnerMapperHolder.Holder.INSTANCE is read on every get(). The mapper is not among the
        // injected providers and cannot be replaced through this factory's constructor.
        PartnerMapper partnerMapper = (PartnerMapper) PartnerMapperHolder.Holder.INSTANCE.get();
        return new PartnerRepository(radarApi, callerProvider, auth, loggerHolder, partnerMapper);
    }
}
