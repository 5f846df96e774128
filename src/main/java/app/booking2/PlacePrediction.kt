/*
 * Adapts a Places SDK AutocompletePrediction to the Suggestion interface by forwarding the place
 * ID and full text from the wrapped prediction.
 */
package app.booking2

import android.text.SpannableString
import android.text.style.MetricAffectingSpan
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlacePrediction(val prediction: AutocompletePrediction) : Suggestion {

    val placeId: String = prediction.placeId
    /**
     * The prediction's place types as the library gives them.
     */
    private val placeTypes: List<String> = prediction.types

    override fun getPlaceId2(): String {
        return placeId
    }

    /**
     * The Places SDK applies the span to the parts of the text that matched the query; a null span
     * leaves the text unstyled.
     */
    override fun getFullText2(span: MetricAffectingSpan?): SpannableString {
        return prediction.getFullText(span)
    }
}
