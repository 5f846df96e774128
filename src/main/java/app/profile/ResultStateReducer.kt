/*
 * Error callback that maps a failure through the view model's error mapper into state and
 * republishes it, leaving other fields unchanged.
 */
package app.profile

import app.core.BaseError
import kotlin.Unit

class ResultStateReducer(
    private val viewModel: ProfileEditViewModel
) : (BaseError) -> Unit {
    override fun invoke(error: BaseError) {
        viewModel.internalState = viewModel.internalState.copy(
            error = viewModel.errorUiMapper.map(error)
        )
        viewModel.publishState()
    }

}
