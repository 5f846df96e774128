package app.di.module

import app.booking2.Favorite
import app.booking2.Place3

/**
 * Looks up the address of the given place and posts it as a completion result.
 */
class ResultPostCoroutine(
    private val viewModel: AddressSearchViewModel,
    val request: Place3,
) {

    suspend fun post() {
        // Only the copy loses its name; request itself is unchanged.
        val result = viewModel.getAddressId.executeSafely(
            request.copy(name = null)
        )
        // A failed lookup, or one without an address, posts nothing and sends no error event.
        result.rightOrNull()?.address?.let { address ->
            viewModel.mutableEvents.setValue(
                PanelCompletionAddressResult(
                    address = Favorite.SimpleAddress(address)
                )
            )
        }
    }

}
