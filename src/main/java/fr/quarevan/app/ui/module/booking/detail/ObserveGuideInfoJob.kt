/*
 * Collects a flow that says whether the departure walking guide should show, and rebuilds the
 * screen content each time it emits.
 */
package fr.quarevan.app.ui.module.booking.detail

import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState.Content
import app.meeting.MeetingPointId
import tasks2.getResultOrThrow

/**
 * Collects whether the departure walking guide is shown and refreshes the content accordingly.
 */
suspend fun BookingDetailViewModel.observeGuideInfo(bookingId: String) {
    requireWalkingGuideFlowInteractor
        .executeSafely(MeetingPointId(bookingId))
        .getResultOrThrow()
        .collect { showGuide ->
            val newContentState = contentState.copy(
                departureWalkingGuideMeetingPointId = bookingId.takeIf { showGuide }
            )

            // Stored before mapping, so a failed mapping still keeps the new value for later
            // updates.
            contentState = newContentState

            val uiModel = uiMapper.map(newContentState) ?: run {
                logger.e("Unable to map content after walking guide info update. Skipping UI update")
                return@collect
            }

            // Builds a fresh Content, so any dialog or events from the previous state are reset to
            // null.
            uiState.value = Content(
                uiModel = uiModel
            )
        }
}
