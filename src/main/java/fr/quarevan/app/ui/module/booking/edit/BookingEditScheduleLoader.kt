/*
 * Asks for van sizes for the chosen vehicle as a later order.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking2.CartContext
import app.booking2.Vehicle2
import app.di.providers.VanSelector
import app.usecase.onSuccessSuspend
import livedata.postEvent

internal suspend fun BookingEditViewModel.bookingEditScheduleLoader(payment: Vehicle2) {
    val request = VanSelector.Request(payment, false, CartContext.LATER)
    val result = getVanSizesForOrderInteractor.executeSafely(request)
    result.onSuccessSuspend { it ->
        (it as? VanSelector.VanResult.Success)?.run {
            updateState(currentState, false) { state -> state.copy(selectedServiceLevelId = payment.serviceLevelId) }

            postEvent(
                    mutableViewEffects,
                    BookingEditionUiModel.BookingEditionArgs2.LorbeRix(lorbeRixPickerArgsMapper.fromResponse(this)),
            )
        }
    }
}
