/*
 * Fills an app dialog from a booking warning popup by copying the popup's title and content,
 * showing a close control and wiring the cancel and dismiss listeners, each built from the
 * fragment and the view model handler.
 */
package app.recap2

import usecase.BookingResponse
import dialog.AppDialog
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapViewModel

internal class InformativeDialogBuilder(
    private val state: BookingResponse.WarningPopup,
    private val fragment: OrderRecapOverlayFragment,
    private val handlerProvider: OrderRecapViewModel.Handler,
) : (AppDialog.Builder) -> Unit {
    override fun invoke(builder: AppDialog.Builder) = with(builder) {
        attributes.title = state.title
        setContent(state.content)
        attributes.showClose = true
        // The negative button, labelled with the cancel-ride string and given its own listener, is
        // added only when the popup asks for one.
        if (state.hasNegativeButton) {
            attributes.negativeButton = context.getString(R.string.navigationCancelRide)
            attributes.negativeButtonListener = CityMessages(fragment, handlerProvider)
        }
        attributes.onCancelListener = AvailabilityMapper(fragment, handlerProvider)
        attributes.onDismissListener = BookingEditContent(fragment, handlerProvider)
    }
}
