/*
 * When invoked, launches a coroutine in the state's scope to emit one timeChannel signal.
 */
package app.picker

import kotlinx.coroutines.launch

internal class TimeResetLambda(val dateTimePickerState: DateTimePickerState) : () -> Unit {

    override operator fun invoke() {
        dateTimePickerState.scope.launch {
            dateTimePickerState.timeChannel.emit(Unit)
        }
    }
}
