// Stand-in for Google's Directions web service, which can't be had here: DirectionsRepositoryImpl builds
// its request as a full address on Google's host, and the app's graph hands it this DirectionsApi, which
// sends the same path and query to the backend stand-in's directions route (DirectionsRoutes) at the
// app's `baseUrl` setting (the host of the app's Retrofit) instead.
package backend

import api.partner.DirectionsApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit

object DirectionsStandIn {
    fun api(retrofit: Retrofit): DirectionsApi {
        val api = retrofit.create(DirectionsApi::class.java)
        val base = retrofit.baseUrl()
        return object : DirectionsApi {
            override fun getDirections(orig: String) =
                api.getDirections(orig.toHttpUrl().newBuilder().scheme(base.scheme).host(base.host).port(base.port).build().toString())
        }
    }
}
