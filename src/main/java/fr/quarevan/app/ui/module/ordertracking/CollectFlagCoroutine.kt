/*
 * Watches whether the meeting point for flagId is active and mirrors that into the booking ID of
 * the UI state.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.ordertracking.callbacks.BookingIdUpdater
import app.meeting.MeetingPointId
import results.getResultOrThrow

class CollectFlagCoroutine(private val viewModel: OrderTrackingViewModel, private val flagId: String) {

    suspend operator fun invoke() {
        viewModel.meetingPointUseCase.executeSafely(MeetingPointId(flagId))
            .getResultOrThrow()
            .collect { active ->
                val id = if (active) flagId else null
                viewModel.reduce(viewModel.uiState, BookingIdUpdater(id))
            }
    }
}
