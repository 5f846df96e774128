/*
 * Feeds each booking response collected from a flow into the editor's state through a non-reduced
 * update.
 */
package fr.quarevan.app.ui.module.booking.edit

import kotlinx.coroutines.flow.FlowCollector
import state.BookingResponseUpdate
import usecase.BookingResponse

internal class BookingEditStateCollector(private val editor: BookingEditViewModel) : FlowCollector<BookingResponse> {
    override suspend fun emit(value: BookingResponse) {
        editor.updateState(editor.currentState, isReducedState = false, BookingResponseUpdate(value, 1))
    }
}
