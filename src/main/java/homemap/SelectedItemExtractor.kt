/*
 * Maps an address filter response to its addresses, typed as Any? for the caller.
 */
package homemap

import app.address5.FilterAddressesUseCase

class SelectedItemExtractor:Function1<FilterAddressesUseCase.FilterResponse,Any?>{
	override fun invoke(filterResponse:FilterAddressesUseCase.FilterResponse):Any?=filterResponse.addresses
}
