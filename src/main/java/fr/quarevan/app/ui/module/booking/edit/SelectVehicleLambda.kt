package fr.quarevan.app.ui.module.booking.edit

import app.booking2.Vehicle2

/**
 * The vehicle chosen for the edit (its option checked, or its change confirmed) becomes the edited
 * one.
 */
internal class SelectVehicleLambda(private val vehicle: Vehicle2, private val viewModel: BookingEditViewModel) {
    suspend fun invoke() = viewModel.refreshBookingEdit(vehicle)
}
