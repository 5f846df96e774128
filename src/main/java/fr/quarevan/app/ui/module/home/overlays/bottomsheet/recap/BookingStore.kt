package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.MutableLiveData
import app.booking2.OrderCart
import app.booking.preorder.PassengerSelectionUseCase
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.di.providers.VanSelector
import app.repository2.OrderRepository
import event.Event
import kotlinx.coroutines.flow.Flow

/**
 * The order cart the recap reads and updates, the server's pre-order that a changed cart is asked
 * again for, whether its passenger count may be chosen, the sizes of its van, and its request to
 * close the option pickers.
 */
class BookingStore(
    val orderRepository: OrderRepository,
    val preOrder: PreOrderAvailabilityInteractor,
    val passengerSelection: PassengerSelectionUseCase,
    val vanSizes: VanSelector,
) {
    val cart: Flow<OrderCart> get() = orderRepository.stateFlow

    val disposeOptions = MutableLiveData<Event<Boolean>>()
}
