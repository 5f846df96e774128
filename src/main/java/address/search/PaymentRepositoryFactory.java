/*
 * Dagger factory that produces a PaymentRepository from a BaseUrlProvider, the payment card,
 * short-timeout booking and hail-match APIs, a DoubleTryApiCaller and the shared
 * BasicAuth.INSTANCE. It is the only factory in this package that takes a javax.inject.Provider,
 * which it uses for the base URL dependency alongside the concrete provider classes.
 */
package address.search;

import network.PaymentCardApiProvider;
import network.ShortTimeoutBookingApiProvider;
import network.HailMatchApiProvider;

import app.network.core.BaseUrlProvider;

import api.partner.BookingApi;
import api.partner.HailMatchApi;
import api.partner.PaymentCardApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;
import javax.inject.Provider;

public final class PaymentRepositoryFactory implements dagger.internal.Factory {
    public final Provider<BaseUrlProvider> lazyProvider;
    public final PaymentCardApiProvider firstProvider;
    public final ShortTimeoutBookingApiProvider secondProvider;
    public final HailMatchApiProvider thirdProvider;
    public final DoubleTryApiCallerProvider contextProvider;

    /**
     * The raw Provider parameter is stored as Provider<BaseUrlProvider> without a check. If it
     * yields another type, the ClassCastException appears only when get() assigns its result.
     */
    public PaymentRepositoryFactory(Provider provider, PaymentCardApiProvider paymentCardApiProvider, ShortTimeoutBookingApiProvider shortTimeoutBookingApiProvider, HailMatchApiProvider hailMatchApiProvider, DoubleTryApiCallerProvider doubleTryApiCallerProvider) {
        this.lazyProvider = provider;
        this.firstProvider = paymentCardApiProvider;
        this.secondProvider = shortTimeoutBookingApiProvider;
        this.thirdProvider = hailMatchApiProvider;
        this.contextProvider = doubleTryApiCallerProvider;
    }

    @Override
    public final Object get() {
        BaseUrlProvider baseUrlProvider = lazyProvider.get();
        PaymentCardApi paymentCardApi = (PaymentCardApi) firstProvider.get();
        BookingApi bookingApi = (BookingApi) secondProvider.get();
        HailMatchApi hailMatchApi = (HailMatchApi) thirdProvider.get();
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        // BasicAuth.INSTANCE is reused instead of allocating a new BasicAuth, as in
        // AccountServiceFactory.
        BasicAuth auth = BasicAuth.INSTANCE;
        return new PaymentRepository(baseUrlProvider, paymentCardApi, bookingApi, hailMatchApi, callerProvider, auth);
    }
}
