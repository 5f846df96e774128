/*
 * Fills in a Places autocomplete request builder and is itself a function type, so it can be
 * passed wherever a builder lambda is expected. It sets the query, origin and session token, and
 * biases results toward a square around the origin. When the default locale is French language
 * with country France, it also limits results to that country.
 */
package address.search

import app.booking2.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.maps.android.SphericalUtil
import java.util.Locale
import kotlin.math.sqrt

internal class AutocompleteRequestConfigurer(
    private val query: String,
    private val origin: Coordinates,
    private val biasHelper: AddressSearchService,
    private val radiusMeters: Float,
    private val sessionToken: AutocompleteSessionToken
) : (FindAutocompletePredictionsRequest.Builder) -> Unit
{
    override fun invoke(builder: FindAutocompletePredictionsRequest.Builder)
    {
        builder.setQuery(query)
        builder.setOrigin(LatLng(origin.latitude, origin.longitude))

        // Each corner lies radiusMeters·√2 from the origin, at heading 225° for the southwest and
        // 45° for the northeast, giving a box about 2·radius wide centred on the origin. For a
        // 1000 m radius, each corner is about 1414 m away.
        val southwest = SphericalUtil.computeOffset(
            LatLng(origin.latitude, origin.longitude),
            radiusMeters.toDouble() * sqrt(2.0),
            225.0
        )
        val northeast = SphericalUtil.computeOffset(
            LatLng(origin.latitude, origin.longitude),
            radiusMeters.toDouble() * sqrt(2.0),
            45.0
        )
        val bounds = LatLngBounds(southwest, northeast)
        builder.setLocationBias(RectangularBounds.newInstance(bounds))
        builder.setSessionToken(sessionToken)

        val systemLocale = Locale.getDefault()
        // Language and country must both match; a French-language locale for any other country
        // leaves the country filter unset.
        if (systemLocale.language == Locale.FRENCH.language &&
            systemLocale.country == Locale.FRANCE.country)
        {
            builder.setCountries(systemLocale.country)
        }
    }
}
