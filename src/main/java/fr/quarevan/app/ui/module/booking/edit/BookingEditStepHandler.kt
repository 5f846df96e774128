/*
 * Applies a chosen option to the vehicle state, then requests a fresh estimate; the state is
 * updated before the estimate is requested.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking.edit.ApplyVehicleUpdate
import app.booking2.BriroTec

internal class BookingEditStepHandler(private val editor: BookingEditViewModel) : (BriroTec) -> Unit {
    override fun invoke(option: BriroTec) {
        val stateUpdate = ApplyVehicleUpdate(editor, option)
        editor.updateState(editor.currentState, true, stateUpdate)
        editor.requestEstimate()
    }
}
