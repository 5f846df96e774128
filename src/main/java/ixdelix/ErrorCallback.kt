/*
 * Handles the failure side of a result fold. Kind 0 turns a BaseError into an Error state on
 * IxdeLixViewModel. Any other kind passes a string to a fragment's view model as a query update.
 */
package ixdelix

import androidx.lifecycle.ViewModel
import app.di.module.CompletionAddressFragment
import app.di.module.CompletionEvent
import app.core.BaseError

class ErrorCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // kind 0: page loading error of the card authentication screen; otherwise a query update.
        when (kind) {
            0 -> {
                val viewModel = owner as IxdeLixViewModel
                viewModel._state.setValue(
                    IxdeLixState.Error(
                        viewModel.errorUiMapper.toErrorUiModel(value as BaseError),
                    ),
                )
            }
            else -> (owner as CompletionAddressFragment).viewModel.onAction(
                CompletionEvent.QueryUpdated(
                    (value as String?)!!,
                ),
            )
        }
    }
}
