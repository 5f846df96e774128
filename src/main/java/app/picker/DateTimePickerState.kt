/*
 * Holds date and time visibility, pending selections and two signal flows, and submits a pending
 * value when its signal arrives. The init block starts one collector per flow in scope. Each
 * emission calls the matching callback with selectedDate or selectedTime, then nulls it, so a
 * repeated signal submits nothing.
 */
package app.picker

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DateTimePickerState(
    val scope: CoroutineScope,
    val onDateSubmitted: (LocalDate) -> Unit,
    val onTimeSubmitted: (LocalTime) -> Unit,
) {

    /**
     * Starts as Gone; readers use the read-only view below.
     */
    internal val dateVisibilityFlow: MutableStateFlow<DateVisibility> =
        MutableStateFlow(DateVisibility.Gone)
    internal val dateVisibility: StateFlow<DateVisibility> = dateVisibilityFlow.asStateFlow()

    internal val timeVisibilityFlow: MutableStateFlow<TimeVisibility> =
        MutableStateFlow(TimeVisibility.Gone)
    internal val timeVisibility: StateFlow<TimeVisibility> = timeVisibilityFlow.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until the collector receives the signal, and a
     * signal emitted with no subscriber is lost.
     */
    internal val dateChannel: MutableSharedFlow<Unit> = MutableSharedFlow(0, 0)
    internal val timeChannel: MutableSharedFlow<Unit> = MutableSharedFlow(0, 0)

    /**
     * Null means a signal submits nothing.
     */
    internal var selectedDate: LocalDate? = null
    internal var selectedTime: LocalTime? = null

    init {
        // Each signal submits the pending date, if any, and then clears it.
        scope.launch {
            dateChannel.collect {
                selectedDate?.let {
                    onDateSubmitted(it)
                    selectedDate = null
                }
            }
        }

        // Each signal submits the pending time, if any, and then clears it.
        scope.launch {
            timeChannel.collect {
                selectedTime?.let {
                    onTimeSubmitted(it)
                    selectedTime = null
                }
            }
        }
    }
}
