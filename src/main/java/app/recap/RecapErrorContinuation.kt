/*
 * Suspend handler that maps a BaseError through the view model's error mapper and shows the
 * result.
 */
package app.recap

import app.core.BaseError
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapErrorContinuation(
    val viewModel: RecapViewModel
) : suspend (BaseError) -> Unit {
    override suspend fun invoke(error: BaseError) {
        viewModel.showError(viewModel.errorMapper.map(error))
    }
}
