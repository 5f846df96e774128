/*
 * Turns a Destination into display text, choosing a label for each destination kind and falling
 * back to other fields or string resources when a label is missing.
 */
package address

import android.content.Context
import app.booking2.Destination
import fr.quarevan.app.R

class AddressFormatter(
        val context: Context,
) {
    fun formatAddress(address : Destination): String {
        return when (address) {
            is Destination.OnAddress -> address.address.label ?: address.address.toString()
            is Destination.OnPoi -> address.poi.label ?: address.poi.place.street.orEmpty()
            is Destination.OnUserAddress -> {
                // A user-given name is used only when it has non-blank text. A blank name falls
                // back to the address label, then to a generic string resource.
                val name = address.userAddress.label
                if (!name.isNullOrBlank()) {
                    name
                } else {
                    address.userAddress.address.label ?: context.getString(R.string.common_label_custom_location)
                }
            }
        }
    }

    fun getHint(address: Destination): String? {
        if (address is Destination.OnPoi && address.meetingPoint != null) {
            return context.getString(R.string.onboarding_step4_customdestination_hint)
        }

        return null
    }
}
