/*
 * Builds and shows the street-number dialog for a model. The dialog's two outcomes are wired back
 * to the map view model as street-number UI events.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import streetnumber.StreetNumberUiEvent
import app.streetnumber.StreetNumberUiModel

internal class ShowErrorDialogHandler(private val receiver: HomeMapFragment) : Function1<StreetNumberUiModel, Unit> {
    override fun invoke(p1: StreetNumberUiModel) {
        val dialog = receiver.streetNumberDialog.createStreetNumberDialog(
            context = receiver.requireContext(),
            model = p1,
            onValidation = { model: StreetNumberUiModel -> receiver.viewModel.dispatchStreetNumberUiEvent(StreetNumberUiEvent.OnValidation(model)) },
            onForcedValidation = {
receiver.viewModel.dispatchStreetNumberUiEvent(
                    StreetNumberUiEvent.OnForcedValidation
                )
            },
        )
        dialog.show()
    }
}
