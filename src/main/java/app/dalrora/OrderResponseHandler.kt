/*
 * Reacts to a drop-off option result: an unknown unavailability posts a generic network error to
 * the view model's error event, an unavailability with an error is only logged, and every other
 * option is ignored.
 */
package app.dalrora

import app.booking2.DropOffOption
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel
import livedata.postEvent
import util.simpleNameOf

class OrderResponseHandler(private val viewModel: DalroRaViewModel): Function1<DropOffOption, Unit> {
    override fun invoke(response: DropOffOption) {
        when (response) {
            is DropOffOption.Unavailable.Unknown -> {
                val message = viewModel.uiMapper.context.getString(R.string.global_network_error)
                viewModel.mutableErrorEvent.postEvent(GenericErrorUiModel(message))
            }
            is DropOffOption.Unavailable.UnavailableWithError -> {
                // The log tag is the view model's simple class name.
                viewModel.logger.log(simpleNameOf(viewModel), "Area not supported: $response")
            }
            else -> { }
        }
    }
}
