/*
 * Dagger factory that assembles a TaxiBookingRemoteSource from an AppBrand, a DoubleTryApiCaller,
 * a new BasicAuth, a TaxiBookingMapper, and the taxi and short-timeout booking APIs. It also
 * creates fresh AcsErrorMapper and YesNoCodec instances on each get(). The providers are stored at
 * construction and resolved only inside get().
 */
package address.search;

import network.TaxiApiProvider;
import network.ShortTimeoutBookingApiProvider;

import app.services.ServiceSwitchProvider;

import app.mapping3.AcsErrorMapper;
import mapping.TaxiBookingMapperProvider;
import mapping.TaxiBookingMapper;

import api.partner.BookingApi;
import api.partner.TaxiApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

import text.parsing.YesNoCodec;

import branding.AppBrand;

public final class TaxiBookingRemoteSourceFactory implements dagger.internal.Factory {
    public final ServiceSwitchProvider configProvider;
    public final DoubleTryApiCallerProvider contextProvider;
    public final TaxiBookingMapperProvider mapperProvider;
    /**
     * Supplies the TaxiApi; cacheProvider supplies the short-timeout BookingApi.
     */
    public final TaxiApiProvider daoProvider;
    public final ShortTimeoutBookingApiProvider cacheProvider;

    public TaxiBookingRemoteSourceFactory(ServiceSwitchProvider serviceSwitchProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider, TaxiBookingMapperProvider taxiBookingMapperProvider, TaxiApiProvider taxiApiProvider, ShortTimeoutBookingApiProvider shortTimeoutBookingApiProvider) {
        this.configProvider = serviceSwitchProvider;
        this.contextProvider = doubleTryApiCallerProvider;
        this.mapperProvider = taxiBookingMapperProvider;
        this.daoProvider = taxiApiProvider;
        this.cacheProvider = shortTimeoutBookingApiProvider;
    }

    @Override
    public final Object get() {
        // The provided value is not used; the brand is always GP.
        this.configProvider.get();
        AppBrand brand = AppBrand.GP;
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) this.contextProvider.get();
        BasicAuth auth = new BasicAuth();
        TaxiBookingMapper bookingMapper = (TaxiBookingMapper) this.mapperProvider.get();
        TaxiApi taxiApi = (TaxiApi) this.daoProvider.get();
        // The booking API comes from the short-timeout provider, the same provider
        // BookingRemoteDataSourceFactory uses for its first BookingApi.
        BookingApi bookingApi = (BookingApi) this.cacheProvider.get();
        // Both helpers are created on each call, so each TaxiBookingRemoteSource gets its own
        // AcsErrorMapper and YesNoCodec.
        AcsErrorMapper acsErrorMapper = new AcsErrorMapper();
        YesNoCodec yesNoCodec = new YesNoCodec();
        // The arguments are positional, so any change to the constructor's parameter order
        // requires reordering this call.
        return new TaxiBookingRemoteSource(brand, callerProvider, auth, bookingMapper, taxiApi, bookingApi, acsErrorMapper, yesNoCodec);
    }
}
