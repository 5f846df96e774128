/*
 * Checks peak hours first, then requests an estimate, on each invocation.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class PostLoadLambda(val viewModel: BookingEditViewModel) {
    suspend fun invoke() {
        viewModel.checkPeakHours()
        viewModel.requestEstimate()
    }
}
