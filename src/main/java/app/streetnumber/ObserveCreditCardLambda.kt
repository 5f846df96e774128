/*
 * Turns a street-number target into its dialog message: the cart gets a fixed string, and a custom
 * or favourite address gets a formatted one naming the place.
 */
package app.streetnumber

import android.content.res.Resources
import fr.quarevan.app.R

/** The street number dialog's message for the address whose number is asked. */
class ObserveCreditCardLambda(private val resources: Resources) {
    /**
     * The place is named by its label, or by its street when the label is null.
     */
    fun map(target: StreetNumberViewModel.AddressUpdateTarget): String = when (target) {
        is StreetNumberViewModel.AddressUpdateTarget.Cart -> resources.getString(R.string.streetnumber_message_cart)
        is StreetNumberViewModel.AddressUpdateTarget.Custom -> resources.getString(R.string.streetnumber_message, target.address.label ?: target.address.street)
        is StreetNumberViewModel.AddressUpdateTarget.Favorite -> resources.getString(R.string.streetnumber_message, target.address.label ?: target.address.street)
    }
}
