/*
 * Dagger factory that assembles a BookingRemoteDataSource from two BookingApi instances (from the
 * short-timeout and long-timeout providers), a FollowApi, a DoubleTryApiCaller and a
 * BookingDetailMapper. It also creates a fresh BasicAuth and AcsErrorMapper on each get(). The
 * five providers are kept as fields and are only resolved when get() is called.
 */
package address.search;

import network.ShortTimeoutBookingApiProvider;
import network.FollowApiProvider;
import network.LongTimeoutBookingApiProvider;

import app.mapping3.AcsErrorMapper;
import app.mapping3.BookingDetailMapper;
import mapping.BookingDetailMapperProvider;

import api.partner.BookingApi;
import api.partner.FollowApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class BookingRemoteDataSourceFactory implements dagger.internal.Factory {
    public final ShortTimeoutBookingApiProvider contextProvider;
    public final FollowApiProvider sourceProvider;
    /**
     * Supplies the long-timeout BookingApi; contextProvider above supplies the short-timeout one.
     */
    public final LongTimeoutBookingApiProvider secondProvider;
    public final DoubleTryApiCallerProvider contextHolderProvider;
    public final BookingDetailMapperProvider storeProvider;

    public BookingRemoteDataSourceFactory(ShortTimeoutBookingApiProvider bookingApi, FollowApiProvider followApi, LongTimeoutBookingApiProvider longTimeoutBookingDao, DoubleTryApiCallerProvider doubleTryApiCallerProvider, BookingDetailMapperProvider bookingDetailMapperProvider) {
        this.contextProvider = bookingApi;
        this.sourceProvider = followApi;
        this.secondProvider = longTimeoutBookingDao;
        this.contextHolderProvider = doubleTryApiCallerProvider;
        this.storeProvider = bookingDetailMapperProvider;
    }

    @Override
    public final Object get() {
        BookingApi bookingApi = (BookingApi) this.contextProvider.get();
        FollowApi followApi = (FollowApi) this.sourceProvider.get();
        // This value and bookingApi both have type BookingApi. Swapping them in the constructor
        // call below would still compile, but it would exchange which timeout variant each
        // parameter receives.
        BookingApi longTimeoutBookingApi = (BookingApi) this.secondProvider.get();
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) this.contextHolderProvider.get();
        BasicAuth basicAuth = new BasicAuth();
        BookingDetailMapper detailMapper = (BookingDetailMapper) this.storeProvider.get();
        // AcsErrorMapper is constructed directly instead of injected, giving one new instance per
        // call.
        AcsErrorMapper acsErrorMapper = new AcsErrorMapper();
        return new BookingRemoteDataSource(bookingApi, followApi, longTimeoutBookingApi, callerProvider, basicAuth, detailMapper, acsErrorMapper);
    }
}
