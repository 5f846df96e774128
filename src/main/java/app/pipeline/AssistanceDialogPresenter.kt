/*
 * Drives the confirmation dialog for calling assistance or a driver about a booking.
 * requestAssistance and requestDriver store a pending Call in selectedCall, and dialogState
 * combines it with bookings to build a localized ConfirmationDialog, or null. Confirming goes
 * through requestCall, which clears the selection to close the dialog. It then sends the Call
 * through calls into dialogFlow, which emits the booking id and call type. Lookups find nothing
 * until bookings is filled.
 */
package app.pipeline

import fr.quarevan.app.R
import app.account.NetworkMonitor
import app.booking2.Booking
import app.booking2.BookingId
import app.booking2.CallType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class AssistanceDialogPresenter(
    private val scope: CoroutineScope,
    private val mapper: ResourcesHolder,
    val monitor: NetworkMonitor,
) {
    interface CallFactory {
        fun create(scope: CoroutineScope): AssistanceDialogPresenter
    }

    val bookings = MutableStateFlow<List<Booking>>(emptyList())

    val selectedCall = MutableStateFlow<Call?>(value = null)

    data class Call(val id: BookingId, val type: CallType)
    private val calls = MutableSharedFlow<Call>()

    val dialogState: StateFlow<ConfirmationDialog?> = selectedCall.combine(bookings) { c, bookings ->
        val call = c ?: return@combine null
        // Matching uses the raw id string. If the booking leaves the list, the state turns null
        // and closes the dialog even though selectedCall is still set.
        val booking = bookings.firstOrNull { it.id == call.id.value } ?: return@combine null
        val resources = mapper.resources
        ConfirmationDialog(
            BookingId(booking.id),
            call.type,
            when (call.type) { CallType.ASSISTANCE -> resources.getString(R.string.call_confirmation_dialog_title_assistance)
                CallType.DRIVER -> resources.getString(R.string.call_confirmation_dialog_title_driver) },
            resources.getString(R.string.button_yes),
            resources.getString(R.string.button_no),
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Reads bookings.value at emission time, so a call for a booking removed meanwhile is dropped.
     * With replay 0, only collectors already subscribed receive the pair.
     */
    val dialogFlow = calls.transform { call ->
        val currentBookings = bookings.value
        val booking = currentBookings.firstOrNull { it.id == call.id.value } ?: return@transform
        when (call.type) {
            CallType.ASSISTANCE -> {
                emit(booking.id to CallType.ASSISTANCE)
            }

            CallType.DRIVER -> {
                emit(booking.id to CallType.DRIVER)
            }
        }
    }.shareIn(scope, SharingStarted.Eagerly, replay = 0)

    init {
        scope.launch {
            selectedCall.value = null
        }
    }

    fun requestCall(id: BookingId, type: CallType) {
        selectedCall.value = null
        scope.launch {
            calls.emit(Call(id, type))
        }
    }

    fun requestAssistance(id: BookingId) {
        // compareAndSet from null ignores a new request while another dialog is pending, until
        // requestCall or a reset clears it.
        selectedCall.compareAndSet(null, Call(id, CallType.ASSISTANCE))
    }

    fun requestDriver(id: BookingId) {
        selectedCall.compareAndSet(null, Call(id, CallType.DRIVER))
    }
}
