/*
 * Returns the first Places address component whose types include the given type string, or null
 * when none match; later matches are ignored.
 */
package app.mapping3

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents

class PlaceAddressUtil {
    companion object AddressComponentLookup {
        fun findComponent(components: AddressComponents, type: String): AddressComponent? =
            components.asList().firstOrNull { it.types.contains(type) }
    }
}
