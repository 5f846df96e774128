/*
 * When invoked, launches a coroutine in the state's scope to emit one dateChannel signal.
 */
package app.picker

import kotlinx.coroutines.launch

internal class DateResetLambda(val dateTimePickerState: DateTimePickerState) : () -> Unit {

    override operator fun invoke() {
        dateTimePickerState.scope.launch {
            dateTimePickerState.dateChannel.emit(Unit)
        }
    }
}
