package fr.quarevan.app.ui.module.booking.edit

import app.booking2.CartContext
import app.booking2.Vehicle2
import app.di.providers.VanSelector
import app.usecase.onSuccessSuspend
import app.kiosk.lambda.DispatchLambda
import livedata.postEvent

internal suspend fun BookingEditViewModel.bookingEditScheduleLoader(payment: Vehicle2) {
    val request = VanSelector.VanRequest(payment, false, CartContext.LATER)
    val result = getVanSizesForOrderInteractor.executeSafely(request)
    result.onSuccessSuspend { it ->
        (it as? VanSelector.VanResult.Success)?.run {
            updateState(currentState, false, DispatchLambda(payment, 3))

            postEvent(
                    mutableViewEffects,
                    BookingEditContract.ViewEffect.LorbeRixArgs(lorbeRixPickerArgsMapper.fromResponse(this)),
            )
        }
    }
}
