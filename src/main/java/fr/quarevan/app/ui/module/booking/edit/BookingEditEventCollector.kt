/*
 * Maps a failure to a UI model and shows it as the error state.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.core.BaseError

internal suspend fun BookingEditViewModel.bookingEditEventCollector(event: BaseError) =
        showUiState.run {
            value = BookingEditionState.Error(errorUiMapper.toErrorUiModel(event))
        }
