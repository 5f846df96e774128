package app.booking.edit

import app.core.BaseError
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import util.simpleNameOf

class VehiclesFailureHandler(
    private val viewModel: BookingEditViewModel
) : (BaseError) -> List<Any> {
    /**
     * The failure is logged and swallowed. The empty list stands in as no vehicles.
     */
    override fun invoke(failure: BaseError): List<Any> {
        this.viewModel.logger.error(simpleNameOf(this.viewModel), "getAvailableVehicles failed : $failure")
        return emptyList()
    }
}
