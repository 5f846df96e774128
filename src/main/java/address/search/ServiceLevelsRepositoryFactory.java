/*
 * Dagger factory that builds a ServiceLevelsRepository on each get() from six providers plus a new
 * BasicAuth. The providers supply the service level API, a DoubleTryApiCaller, two mapper bundles,
 * a localizer and a vehicle option filter. Each provider is read once per call, and its result is
 * cast to the type the repository constructor expects, in that constructor's positional order.
 */
package address.search;

import network.ServiceLevelApiProvider;

import app.mapping3.MapperBundle;
import app.mapping3.MapperBundle2;
import mapping.MapperBundle2Provider;
import mapping.MapperBundleProvider;

import app.servicelevel.ServiceLevelLocalizer;
import servicelevel.ServiceLevelLocalizerProvider;

import app.service.options.VehicleOptionFilter;
import options.VehicleOptionFilterProvider;

import api.partner.ServiceLevelApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class ServiceLevelsRepositoryFactory implements dagger.internal.Factory {
    public final ServiceLevelApiProvider sourceProvider;
    public final DoubleTryApiCallerProvider contextProvider;
    public final MapperBundle2Provider mapperProvider;
    /**
     * Holds the ServiceLevelLocalizer provider; repoProvider and cacheProvider below hold the
     * MapperBundle and VehicleOptionFilter providers.
     */
    public final ServiceLevelLocalizerProvider clockProvider;
    public final MapperBundleProvider repoProvider;
    public final VehicleOptionFilterProvider cacheProvider;

    public ServiceLevelsRepositoryFactory(ServiceLevelApiProvider serviceLevelApiProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, MapperBundle2Provider mapperBundle2Provider, ServiceLevelLocalizerProvider serviceLevelLocalizerProvider, MapperBundleProvider mapperBundleProvider, VehicleOptionFilterProvider vehicleOptionFilterProvider) {
        this.sourceProvider = serviceLevelApiProvider;
        this.contextProvider = doubleTryApiCallerProvider;
        this.mapperProvider = mapperBundle2Provider;
        this.clockProvider = serviceLevelLocalizerProvider;
        this.repoProvider = mapperBundleProvider;
        this.cacheProvider = vehicleOptionFilterProvider;
    }

    @Override
    public final Object get() {
        ServiceLevelApi serviceLevelApi = (ServiceLevelApi) sourceProvider.get();
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth auth = new BasicAuth();
        // Two different mapper bundles are used. MapperBundle2 from mapperProvider goes in third
        // position and MapperBundle from repoProvider in sixth, with the localizer between them.
        MapperBundle2 bundle2 = (MapperBundle2) mapperProvider.get();
        ServiceLevelLocalizer localizer = (ServiceLevelLocalizer) clockProvider.get();
        MapperBundle bundle = (MapperBundle) repoProvider.get();
        VehicleOptionFilter filter = (VehicleOptionFilter) cacheProvider.get();
        return new ServiceLevelsRepository(serviceLevelApi, callerProvider, auth, bundle2, localizer, bundle, filter);
    }
}
