/*
 * Shows a material dialog configured by DialogConfigurator with kind 0, so the error model's
 * message is used.
 */
package homemap

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fragmentext.showMaterialDialog

internal class ShowMeetingPointOptionsHandler(private val receiver: HomeMapFragment)
    : Function1<GenericErrorUiModel, Unit>  {
    override fun invoke(model: GenericErrorUiModel) {
        receiver.showMaterialDialog(DialogConfigurator(0, model))
    }
}
