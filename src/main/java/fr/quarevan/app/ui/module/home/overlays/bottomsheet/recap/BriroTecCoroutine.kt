/*
 * Fetches the waiting options for a place type and, if the call succeeds, navigates to the
 * waiting-option selection screen. It passes that screen the fetched options, the place type and
 * the option already chosen on the current order. It runs as a suspend function object given a
 * coroutine scope, and it reads from the shared RecapViewModel.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import destinations.SelectOrderWaitingOptionDestination
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs
import kotlinx.coroutines.CoroutineScope
import app.booking2.Place
import model.WaitingOption
import navigation.navigate
import waiting.GetWaitingOptions

class BriroTecCoroutine(
    private val poiType: Place.Type,
    private val viewModel: RecapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // orNull turns a failed result into null, so a failed fetch shows nothing and navigates
        // nowhere.
        viewModel.optionUseCase(GetWaitingOptions.Params(poiType)).orNull()
            ?.let { response ->
                // get the current selected waiting option
                val selectedOption: WaitingOption? = viewModel.state.order?.briroTec
                // selectedOption is null when there is no order or no option has been chosen yet,
                // and it is passed on as null.
                viewModel.navigationCommands.navigate(
                    SelectOrderWaitingOptionDestination(
                        SelectOrderBriroTecArgs(
                            waitingOptions = response.waitingOptions,
                            poiType = poiType,
                            selectedOption = selectedOption
                        )
                    )
                )
            }
    }
}
