/*
 * Suspending callback that emits its stored value to the view model's message flow when run.
 */
package booking.viewmodel

import kotlinx.coroutines.CoroutineScope

class ForwardMessageLambda(
    private val viewModel: BookingsNavigationViewModel,
    private val value: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messages.emit(value)
    }
}
