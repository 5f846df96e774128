/*
 * Logs a failed vehicle lookup, tagged with simpleNameOf the view model, and returns an empty list
 * so callers go on with no vehicles.
 */
package app.booking.edit

import app.booking2.Vehicle2
import app.core.BaseError
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import util.simpleNameOf

class VehiclesFailureHandler(
    private val viewModel: BookingEditViewModel
) : (BaseError) -> List<Vehicle2> {
    override fun invoke(failure: BaseError): List<Vehicle2> {
        this.viewModel.logger.errorWithCause(simpleNameOf(this.viewModel), "getAvailableVehicles failed : $failure", null)
        return emptyList()
    }
}
