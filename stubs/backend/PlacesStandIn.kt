// Stand-in for the client of Google's Places service (PlacesClient of the served Places SDK): the real
// client asks Google's servers, which can't be had here. This one asks the backend stand-in's places
// routes (PlacesRoutes) at the app's `baseUrl` setting, for the two calls the app makes: autocomplete
// predictions for typed text and one place's address parts. Any other call fails.
package backend

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import fr.quarevan.app.R
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object PlacesStandIn {
    private val http = OkHttpClient()
    private val executor = Executors.newCachedThreadPool { Thread(it, "places-stand-in").apply { isDaemon = true } }

    fun client(context: Context): PlacesClient {
        val baseUrl = context.getString(R.string.baseUrl).toHttpUrl()
        // Only findAutocompletePredictions and fetchPlace are answered; any other PlacesClient
        // call throws UnsupportedOperationException, where the SDK's client would serve it.
        return Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { proxy, method, args ->
            when (method.name) {
                "findAutocompletePredictions" -> Tasks.call(executor) { predictions(baseUrl, args[0] as FindAutocompletePredictionsRequest) }
                "fetchPlace" -> Tasks.call(executor) { place(baseUrl, args[0] as FetchPlaceRequest) }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "PlacesStandIn"
                else -> throw UnsupportedOperationException("Places stand-in: ${method.name}")
            }
        } as PlacesClient
    }

    private fun predictions(baseUrl: HttpUrl, request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        // Only the query and origin are sent: the request's location bias or restriction,
        // countries and type filter, which the SDK applies, are ignored.
        val url = baseUrl.newBuilder().addPathSegments("places/autocomplete").addQueryParameter("input", request.query)
            .apply { request.origin?.let { addQueryParameter("lat", it.latitude.toString()).addQueryParameter("lon", it.longitude.toString()) } }
            .build()
        val found = JSONArray(get(url))
        return FindAutocompletePredictionsResponse.newInstance((0 until found.length()).map { i ->
            val item = found.getJSONObject(i)
            AutocompletePrediction.builder(item.getString("placeId"))
                .setPrimaryText(item.getString("primary"))
                .setSecondaryText(item.getString("secondary"))
                .setFullText(item.getString("full"))
                .setDistanceMeters(if (item.isNull("distance")) null else item.getInt("distance"))
                .setTypes(listOf("street_address"))
                .build()
        })
    }

    private fun place(baseUrl: HttpUrl, request: FetchPlaceRequest): FetchPlaceResponse {
        val item = JSONObject(get(baseUrl.newBuilder().addPathSegments("places").addPathSegment(request.placeId).build()))
        fun part(key: String, type: String, short: String? = null) =
            item.getString(key).takeIf { it.isNotEmpty() }?.let { AddressComponent.builder(it, listOf(type)).setShortName(short ?: it).build() }
        val parts = listOfNotNull(
            part("number", "street_number"), part("street", "route"), part("city", "locality"), part("zipCode", "postal_code"),
            AddressComponent.builder("France", listOf("country")).setShortName("FR").build(),
        )
        // Id, address, location and components are always set, whatever fields the request names;
        // the SDK returns only the fields asked for.
        return FetchPlaceResponse.newInstance(
            Place.builder().setId(item.getString("placeId")).setFormattedAddress(item.getString("formatted"))
                .setLocation(LatLng(item.getDouble("lat"), item.getDouble("lon")))
                .setAddressComponents(AddressComponents.newInstance(parts)).build(),
        )
    }

    private fun get(url: HttpUrl): String = http.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("places stand-in: ${it.code} for $url")
        it.body!!.string()
    }
}
