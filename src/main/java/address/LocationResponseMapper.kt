package address

import app.address5.AddressByLatLngUseCase
import app.booking2.Favorite

/**
 * Yields null when the response has no address, so callers must cope with no favorite.
 */
class LocationResponseMapper : (AddressByLatLngUseCase.AddressByLatLngResponse) -> Favorite.AddressFavorite? {
    override fun invoke(response: AddressByLatLngUseCase.AddressByLatLngResponse): Favorite.AddressFavorite? {
        return response.address?.let {
            Favorite.AddressFavorite(it)
        }
    }
}
