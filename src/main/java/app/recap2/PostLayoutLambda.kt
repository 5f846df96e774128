/*
 * Suspends while the fragment delays and refreshes home state, and only after that returns shows
 * an alert dialog filled from the model's title, text and positive button label.
 */
package app.recap2

import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import ui.extensions.showAlertDialog

class PostLayoutLambda(
    private val fragment: OrderRecapOverlayFragment,
    private val callback: InformationAlertUiModel
) {

    suspend fun run() {
        fragment.delayThenRefreshHomeState()
        fragment.showAlertDialog {
            attributes.title = callback.title
            setContent(callback.text)
            attributes.positiveButton = callback.positiveMessage
        }
    }
}
