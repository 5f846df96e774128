package address.search

import api.partner.BookingApi
import api.partner.HailMatchApi
import api.partner.PaymentCardApi
import app.booking2.PaymentIxdeLixPage
import app.booking2.PaymentCardPage
import app.network.core.BaseUrlProvider
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import ck.d_2
import yj.H_2

class PaymentRepository(private val baseUrlHolder: BaseUrlProvider,
                        private val paymentCardApi: PaymentCardApi,
                        private val bookingApi: BookingApi,
                        private val g7ConnectApi: HailMatchApi,
                        private val requestExecutor: DoubleTryApiCaller,
                        private val authorizationHelper: BasicAuth) {

    /**
     * The form page resolves against fetchBaseUrl, while getBookingUrl uses
     * fetchAuthenticationBaseUrl, so the two pages need different bases.
     */
    suspend fun getPaymentCardUrl(paymentPageCall: d_2<H_2>): PaymentCardPage {
        // A single executeOnContext call, without the double try that fetchPois uses; any failure
        // propagates to the caller.
        val response = requestExecutor.executeOnContext(paymentPageCall)
        return PaymentCardPage(baseUrl = baseUrlHolder.fetchBaseUrl(), pageHtml = response.g())
    }

    suspend fun getBookingUrl(redirectUrlCall: d_2<H_2>): PaymentIxdeLixPage {
        val response = requestExecutor.executeOnContext(redirectUrlCall)
        return PaymentIxdeLixPage(baseUrlHolder.fetchAuthenticationBaseUrl(), response.g())
    }

}
