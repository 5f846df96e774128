/*
 * Turns the recap view-model state into the overlay's UI model. The visible text is the cart's
 * desired pickup date, and the accessibility description wraps the pickup time in a localized
 * sentence. Both strings come from formatDate, so an immediate order or a missing cart leaves both
 * null.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import android.content.res.Resources
import app.booking2.OrderCart
import fr.quarevan.app.R
import app.recap2.OrderRecapOverlayUiModel
import fr.quarevan.app.ui.module.home.overlays.recap.BookingEditContent as OrderRecapOverlayViewModel
import java.time.format.DateTimeFormatter

class OrderRecapFormatter(
    val resources: Resources,
) {

    /**
     * Both patterns are read from string resources once, at construction, so they follow the
     * configuration that was current when this formatter was created.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(resources.getString(R.string.recap_pickup_date_fmt))
    private val timeFormatter = DateTimeFormatter.ofPattern(resources.getString(R.string.recap_pickup_time_fmt))

    fun toUiModel(state: OrderRecapOverlayViewModel.State): OrderRecapOverlayUiModel {
        val contentDesc = formatDate(state.orderCart, withTime = true)
            ?.let { resources.getString(R.string.recap_pickup_desc_fmt, it) }
        return OrderRecapOverlayUiModel(
            text = formatDate(state.orderCart, withTime = false),
            contentDescription = contentDesc,
            isLoading = state.isLoading,
        )
    }

    fun formatDate(cart: OrderCart?, withTime: Boolean): String? = when (val d = cart?.desiredDate) {
        is OrderCart.OrderDesiredDate.Later -> {
            if (withTime) {
                timeFormatter.format(d.date)
            } else {
                dateFormatter.format(d.date)
            }
        }
        is OrderCart.OrderDesiredDate.Immediate, null -> {
            null
        }
    }
}
