/*
 * Dagger factory that, on each get(), casts the vehicle API and DoubleTryApiCaller provider values
 * and combines them with a new BasicAuth into a fresh VehicleHzRepository.
 */
package address.search;

import network.VehicleApiProvider;

import api.partner.VehicleApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class VehicleHzRepositoryFactory implements dagger.internal.Factory {
    /**
     * Named stateSource but supplies the VehicleApi, which get() reads first.
     */
    public final VehicleApiProvider stateSource;
    public final DoubleTryApiCallerProvider contextProvider;

    public VehicleHzRepositoryFactory(VehicleApiProvider stateSource, DoubleTryApiCallerProvider contextProvider) {
        this.stateSource = stateSource;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        VehicleApi api = (VehicleApi) stateSource.get();
        DoubleTryApiCaller caller = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth auth = new BasicAuth();
        return new VehicleHzRepository(api, caller, auth);
    }
}
