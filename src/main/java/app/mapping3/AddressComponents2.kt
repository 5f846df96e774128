/*
 * Returns the long or short name of the first geocoding address component whose types include the
 * requested type, or null when no component matches.
 */
package app.mapping3

import com.google.maps.model.AddressComponent
import com.google.maps.model.AddressComponentType

object AddressComponents2 {

    fun findLongName(
        components: Array<AddressComponent>,
        type: AddressComponentType
    ): String? =
        components.firstOrNull { type in it.types }?.longName

    fun findShortName(
        components: Array<AddressComponent>,
        type: AddressComponentType
    ): String? =
        components.firstOrNull { type in it.types }?.shortName
}
