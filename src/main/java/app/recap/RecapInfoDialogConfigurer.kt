/*
 * Fills an AppDialog from a booking warning popup. The title and content come from the popup and a
 * close control is always shown. Cancel and dismiss listeners are always attached, built from the
 * same fragment and callbacks.
 */
package app.recap

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import dialog.AppDialog
import usecase.BookingResponse

class RecapInfoDialogConfigurer(
    private val dialogState: BookingResponse.WarningPopup,
    private val fragment: OrderRecapFragment,
    private val callbacks: RecapViewModel.Callbacks,
) : (AppDialog.Builder) -> Unit {
    override fun invoke(builder: AppDialog.Builder) {
        // The content is set through the builder itself, while the title, the close flag and the
        // listeners go on its attributes.
        builder.attributes.apply {
            title = dialogState.title
            builder.setContent(dialogState.content)
            showClose = true

            // The negative button is added only when the popup asks for it; it uses the localized
            // cancel label.
            if (dialogState.showNegativeButton) {
                val negativeClick = NegativeButtonListener(
                    fragment = fragment,
                    callbacks = callbacks,
                )
                negativeButton = builder.context.getString(R.string.cancel)
                negativeButtonListener = negativeClick
            }

            onCancelListener = CancelListener(
                fragment = fragment,
                callbacks = callbacks,
            )

            onDismissListener = DismissListener(
                fragment = fragment,
                callbacks = callbacks,
            )
        }
    }
}
