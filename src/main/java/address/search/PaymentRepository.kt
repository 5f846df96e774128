/*
 * Turns caller-built Retrofit calls for payment pages into page objects that pair the returned
 * HTML with a base URL. Each method runs its call through DoubleTryApiCaller.executeOnContext,
 * reads the body as a string and reads the base from BaseUrlProvider on every call.
 */
package address.search

import api.partner.BookingApi
import api.partner.HailMatchApi
import api.partner.PaymentCardApi
import app.booking2.PaymentIxdeLixPage
import app.booking2.PaymentCardPage
import app.network.core.BaseUrlProvider
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import okhttp3.ResponseBody
import retrofit2.Call

class PaymentRepository(private val baseUrlHolder: BaseUrlProvider,
                        val paymentCardApi: PaymentCardApi,
                        val bookingApi: BookingApi,
                        val g7ConnectApi: HailMatchApi,
                        val requestExecutor: DoubleTryApiCaller,
                        val authorizationHelper: BasicAuth) {

    /**
     * The form page resolves against fetchBaseUrl, while getBookingUrl uses
     * getApiKey (the base the API calls use), so the two pages need different bases.
     */
    suspend fun getPaymentCardUrl(paymentPageCall: Call<ResponseBody>): PaymentCardPage {
        val response = requestExecutor.executeOnContext(paymentPageCall)
        // string() consumes the response body, so it is read only here, once per call.
        return PaymentCardPage(baseUrl = baseUrlHolder.fetchBaseUrl(), htmlBody = response.string())
    }

    suspend fun getBookingUrl(redirectUrlCall: Call<ResponseBody>): PaymentIxdeLixPage {
        val response = requestExecutor.executeOnContext(redirectUrlCall)
        // Arguments are positional: the getApiKey value comes first, then the body text.
        return PaymentIxdeLixPage(baseUrlHolder.getApiKey(), response.string())
    }

}
