/*
 * Kind 0 reports that the profile fragment's first-name field was left with its text, to be
 * validated as a first name. Any other kind turns a city lookup response into navigation from home
 * to address search for the recap's pick-up address. Owner is cast unchecked to the type each kind
 * needs.
 */
package app.profile

import androidx.lifecycle.F_2
import app.booking.preorder.CityByOperator
import app.home.ActionHomeToSearchAddress
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import app.booking2.OrderCart
import navigator.navigate

internal class ProfileNavigationHandler(
    private val kind: Int,
    private val owner: F_2,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                (owner as GpProfileFragment).viewModel
                    .onAction(
                        ProfileEvent.OnExitField(
                            value as String,
                            FieldValidator.FieldKind.TextFieldKind.FirstName,
                        ),
                    )
            }
            else -> {
                val response = value as CityByOperator.Response
                val viewModel = owner as RecapViewModel
                // Called before the state is read and the action is navigated.
                RecapViewModel.prepareNavigation(viewModel)
                val selectedCity = response.city
                // The cart may be null. Then the prefilled address and user location are null, and
                // isPreorder is false because null is not Later.
                val cart = viewModel.state.cart
                // Opens the search for a pick-up, not a destination, in recap mode with vehicle
                // selection allowed. For example, a cart whose desired date is Later gives
                // isPreorder true. The city comes from the response, and the last argument is
                // null.
                val action =
                    ActionHomeToSearchAddress(
                        SearchAddressNavArgs(
                            value = cart?.pickUpAddress?.address,
                            selectionContext =
                                SearchAddressNavArgs.SelectionContext(
                                    isDestination = false,
                                    isFromBooking = false,
                                    canSelectVehicles = true,
                                    isPreorder = cart?.desiredDate is OrderCart.OrderDesiredDate.Later,
                                    forRecap = true,
                                ),
                            locationContext =
                                SearchAddressNavArgs.LocationContext(
                                    userLocation = cart?.pickUpAddress?.address?.coordinates,
                                    selectedCity = selectedCity,
                                ),
                            null,
                        ),
                    )
                viewModel.navigator.navigate(action)
            }
        }
    }
}
