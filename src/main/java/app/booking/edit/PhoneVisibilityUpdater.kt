/*
 * A state reducer that writes the inverse of the given flag into isMarketingShareWithTaxiLater in
 * editedProperties.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class PhoneVisibilityUpdater(
    private val negated: Boolean
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Example: negated true stores false, and negated false stores true.
        val later = !negated
        return param.copy(
            editedProperties = param.editedProperties.copy(
                isMarketingShareWithTaxiLater = later
            )
        )
    }
}
