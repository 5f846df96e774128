// Stand-in for Google's Geocoding web service, which can't be had here: the app's served client
// (google-maps-services' GeoApiContext) is built to ask the backend stand-in's geocode route
// (GeocodeRoutes) at the app's `baseUrl` setting instead of Google's servers. The client accepts only
// keys of the form Google issues and the app's own key is a placeholder, so this context carries a
// key of that form, which the stand-in does not check.
package backend

import android.content.Context
import com.google.maps.GeoApiContext
import fr.quarevan.app.R

object GeocodingStandIn {
    private const val KEY = "AIza-backend-stand-in"

    fun context(context: Context): GeoApiContext =
        GeoApiContext.Builder().apiKey(KEY).baseUrlOverride(context.getString(R.string.baseUrl).trimEnd('/')).build()
}
