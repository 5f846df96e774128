/*
 * Acts as one function with two branches chosen by variant. Variant 0 turns a GetAddressUseCase
 * response into a SelectedAddress, and SearchViewModel.fetchDetails passes AddressMapLambda(0) as
 * its success branch. Any other value moves a map camera state to a fixed catalog place.
 */
package addresssearch

import app.address.SelectedAddress
import app.address5.GetAddressUseCase
import app.map.PlaceCatalog
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

class AddressMapLambda(private val variant: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (variant) {
        0 -> {
            val response = value as GetAddressUseCase.Response
            SelectedAddress(addressId = response.g7AddressId.value, address = response.address)
        }
        else -> {
            val position = value as CameraPositionState
            // Arguments follow the CameraPosition constructor order: target, zoom 15, tilt 0,
            // bearing 0.
            position.position = CameraPosition(
                PlaceCatalog.eiffelTower.latlng,
                15f,
                0f,
                0f
            )
            Unit
        }
    }
}
