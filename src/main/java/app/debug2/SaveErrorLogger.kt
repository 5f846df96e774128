/*
 * Error callback that writes any BaseError from the environment save to the verbose log.
 */
package app.debug2

import app.core.BaseError

private class SaveErrorLogger(
    private val viewModel: DebugSettingsViewModel
) : (BaseError) -> Unit {
    override fun invoke(error: BaseError) = with(viewModel) {
        logger.verbose("An error occured during last used environment save : $error")
    }
}
