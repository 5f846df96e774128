/*
 * Coordinates a street-number prompt for an order's pick-up or drop-off address.
 * publishAddressUpdate turns a target into a UI model and posts it, wrapped in an Event, on state.
 * validateStreetNumber reads the current cart once and applies the number to the matching address.
 * It then validates that address and, only on success, passes the result to updateOrderCart.
 * updateOrderCart writes the address back to the cart and logs either outcome.
 */
package app.streetnumber

import event.Event
import kotlinx.coroutines.flow.first
import androidx.lifecycle.MutableLiveData
import app.address5.GetOrderAddressUseCase
import app.booking.preorder.CartProcessor
import app.booking.preorder.CartProcessor.Requests
import app.booking.preorder.CartProcessor.Request.UpdateDropOffAddress
import app.booking.preorder.CartProcessor.Request.UpdatePickUpAddress
import app.booking.preorder.OrderCartVehicleInjector
import app.booking2.Favorite.SimpleAddress as AddressFavorite
import app.booking2.MapFocus
import app.booking2.Place3
import app.logging.Logger2
import app.streetnumber.AddressUiMapper.AddressType
import app.streetnumber.AddressUiMapper.CartAction
import app.streetnumber.AddressUiMapper.CustomAction
import app.streetnumber.AddressUiMapper.FavoriteAction
import order.OrderType

class StreetNumberViewModel(
  val logger: Logger2,
  private val getOrderCartStateInteractor: OrderCartVehicleInjector,
  val streetNumberChecker: StreetNumberValidator,
  private val updateOrderCartInteractor: CartProcessor,
  private val validateAddressInteractor: GetOrderAddressUseCase,
  private val uiModelMapper: ObserveCreditCardLambda
) {
  private val mutableState = MutableLiveData<Event<StreetNumberUiModel>>()
  val state: MutableLiveData<Event<StreetNumberUiModel>> = mutableState

  sealed class AddressUpdateTarget {
    data class Cart(
      val addressType: AddressType,
      val orderType: OrderType,
    ) : AddressUpdateTarget()
    data class Custom(
      val addressType: AddressType?,
      val address: Place3
    ) : AddressUpdateTarget()
    data class Favorite(
      val address: Place3
    ) : AddressUpdateTarget()
  }

  fun publishAddressUpdate(addressUpdateTarget: AddressUpdateTarget): StreetNumberUiModel {

    // Each target becomes the matching action, which serves as the model's launch context, while
    // the message is mapped from the target itself.
    val action: AddressUiMapper = when (addressUpdateTarget) {
      is AddressUpdateTarget.Cart -> CartAction(addressUpdateTarget.addressType, addressUpdateTarget.orderType)
      is AddressUpdateTarget.Custom -> CustomAction(addressUpdateTarget.addressType, addressUpdateTarget.address)
      is AddressUpdateTarget.Favorite -> FavoriteAction(addressUpdateTarget.address)
    }

    val message = uiModelMapper.map(addressUpdateTarget)
    val uiModel = StreetNumberUiModel(message, action)

    // LiveData.setValue must be called from the main thread.
    mutableState.setValue(Event(uiModel))

    return uiModel
  }

  suspend fun updateOrderCart(
    addressType: AddressType,
    orderType: OrderType,
    streetNumber: String,
    address: Place3
  ) {

    // Both branches wrap the address in Favorite.SimpleAddress with AddressSelection map focus,
    // and only the request kind differs.
    val request = when (addressType) {
      AddressType.PICK_UP  -> UpdatePickUpAddress(AddressFavorite(address), MapFocus.AddressSelection)
      AddressType.DROP_OFF -> UpdateDropOffAddress(AddressFavorite(address), MapFocus.AddressSelection)
    }

    // The request is sent as a single-item batch, and both failure and success go to logger
    // objects tagged with the number, address type and order type.
    updateOrderCartInteractor.execute(Requests(listOf(request)))
      .fold(
        StreetNumberFailureLogger(this, streetNumber, addressType, orderType),
        StreetNumberSuccessLogger(this, streetNumber, addressType, orderType)
      )
  }

  suspend fun validateStreetNumber(
    streetNumber: String,
    action: CartAction
  ) {

    val (addressType, orderType) = action

    // Uses only the current cart snapshot, and first() suspends until the flow emits.
    val state = getOrderCartStateInteractor.orderFlow.first()

    // The result is null if the cart has no address of that type or if the renamed result carries
    // no address.
    val addressToValidate = when (addressType) {
      AddressType.PICK_UP -> state.pickUpAddress
      AddressType.DROP_OFF -> state.dropOffAddress
    }?.withName(streetNumber)?.address

    if (addressToValidate == null) {
      logger.debug("User custom address street number : $streetNumber cannot be validated due to incompatible address.")
      return
    }

    // If validation fails, the cart is left unchanged. If it succeeds, the validated address is
    // written instead of the cart's own address.
    validateAddressInteractor
      .execute(addressToValidate)
      .foldSuspend(
        { logger.verbose("Unable to validate address with street number $streetNumber. Skipping address update. Error : $it") },
        { updateOrderCart(addressType, orderType, streetNumber, it.address) }
      )
  }

  // Pick-up is checked before drop-off; null when neither passes the check.
  suspend fun resolveAddressType(): AddressType? = when {
    streetNumberChecker.validate(AddressType.PICK_UP) -> AddressType.PICK_UP
    streetNumberChecker.validate(AddressType.DROP_OFF) -> AddressType.DROP_OFF
    else -> null
  }
}
