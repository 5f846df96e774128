/*
 * Turns an address-by-coordinates response into a simple favorite address, returning null when the
 * response carries no address.
 */
package address

import app.address5.AddressByLatLngUseCase
import app.booking2.Favorite

class LocationResponseMapper : (AddressByLatLngUseCase.Response) -> Favorite.SimpleAddress? {
    override fun invoke(response: AddressByLatLngUseCase.Response): Favorite.SimpleAddress? {
        return response.address?.let {
            Favorite.SimpleAddress(it)
        }
    }
}
