/*
 * Returns a bundled XML asset for GET requests whose URL contains "booking/" in any letter case,
 * but only while the stub setting is on. All other requests pass through unchanged.
 */
package app.network2

import android.content.Context
import app.bridge.XmlResponseFactory
import app.server.CachePreferences
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts follow up service calls and return a mocked xml response from assets
 */
class FollowUpMockInterceptor(
    private val context: Context,
    private val orderTrackingStubsHolder: CachePreferences,
    private val httpResponseConstructor: XmlResponseFactory,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is not a suspending function, so the suspending getter is bridged by blocking
        // the network thread. The read runs before the URL check, so every request waits on it.
        val orderTrackingStubsEnabled = runBlocking {
            orderTrackingStubsHolder.getOrderTrackingStubs()
        }
        val originalRequest = chain.request()

        val requestPath = originalRequest
            .url
            .toUrl()
            .toString()

        // A GET to ".../Booking/42" with stubs on is mocked. A POST to the same URL, or any call
        // with stubs off, goes to the network.
        return if (requestPath.contains("booking/", true) &&
            originalRequest.method == "GET" &&
            orderTrackingStubsEnabled
        ) {
            giveMockedResponse(chain)
        } else {
            chain.proceed(originalRequest)
        }
    }

    /**
     * Read mocked response from assets and return it
     */
    private fun giveMockedResponse(chain: Interceptor.Chain): Response {
        // The asset is opened again on every call and throws an IOException if it is missing. The
        // stream and the chain are then passed to the factory, which builds the Response.
        val resultXmlViewStream =
            context.assets.open("follow_up_mocks/follow_up_mock.xml")
        return  httpResponseConstructor.fromStream(resultXmlViewStream, chain)
    }
}
