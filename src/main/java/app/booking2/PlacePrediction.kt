package app.booking2

import android.text.SpannableString
import android.text.style.MetricAffectingSpan
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

internal class PlacePrediction(val prediction: AutocompletePrediction) : Suggestion {

    /**
     * Copied once at construction; later reads never go back to the prediction.
     */
    val placeId: String = prediction.placeId
    /**
     * Stores enum names as strings, for example Place.Type.AIRPORT becomes "AIRPORT".
     */
    private val placeTypes: List<String> = prediction.placeTypes.map(Place.Type::name)

    override fun getPlaceId2(): String {
        return placeId
    }

    override fun getFullText2(span: MetricAffectingSpan?): SpannableString {
        // The span, or null, goes straight to the library's getFullText.
        return prediction.getFullText(span)
    }
}
