package app.booking2

import android.text.SpannableString
import android.text.style.MetricAffectingSpan

/**
 * Minimum API of an autocomplete suggestion needed for display purposes.
 */
interface Suggestion {

    /**
     * Place ID of the suggestion.
     */
    fun getPlaceId2(): String

    /**
     * Full text of the suggestion as a SpannableString; span may be null.
     */
    fun getFullText2(span: MetricAffectingSpan?): SpannableString
}
