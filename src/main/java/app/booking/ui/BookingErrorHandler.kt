/*
 * A callback whose behaviour is picked by kind. With kind 0, it takes the argument as an error and
 * republishes the current bookings with that message as a one-time event. Any other kind dismisses
 * the owner, which must then be a meeting-point picker dialog.
 */
package app.booking.ui

import androidx.lifecycle.LifecycleOwner
import app.core.BaseError
import event.Event
import app.meetingpoint.MeetingPointPickerDialogFragment
import fr.quarevan.app.ui.module.booking.bookings.BookingState
import fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel2

class BookingErrorHandler(val kind: Int, val owner: LifecycleOwner) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 ->
                run {
                    val errorMsg = (p1 as BaseError).message.orEmpty()
                    val vm = owner as BookingsViewModel2
                    // If no booking infos are loaded, the handler returns before touching the UI
                    // state, so the error is not shown at all.
                    val bookings = vm.internalState.bookingInfos?.map { bookingInfo ->
                        vm.bookingsUiMapper.toUiModel(
                            bookingInfo,
                            vm.internalState.canAddFavorite,
                            vm.internalState.isBriroTecEnabled,
                        )
                    } ?: return@run
                    vm.uiStateFlow.value =
                        BookingState.Loaded(bookings = bookings, error = Event(errorMsg))
                }

            else -> (owner as MeetingPointPickerDialogFragment).dismiss()
        }
    }

}
