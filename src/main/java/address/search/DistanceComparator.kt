/*
 * Orders autocomplete predictions by ascending distanceMeters, casting each element to
 * AutocompletePrediction; a null distance counts as Int.MAX_VALUE, so those predictions sort last.
 */
package address.search

import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.util.Comparator
import kotlin.comparisons.compareValues

class DistanceComparator<T> : Comparator<T>
{
    override fun compare(first: T, second: T): Int
    {
        return compareValues((first as AutocompletePrediction).distanceMeters ?: Int.MAX_VALUE,
            (second as AutocompletePrediction).distanceMeters ?: Int.MAX_VALUE)
    }
}
