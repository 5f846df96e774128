/*
 * Maps an error through errorUiMapper and wraps it in an Event for mutableResults.k.
 */
package app.menu3

import app.core.BaseError
import event.Event

internal fun collectResponse(owner: SearchAddressViewModel, response: BaseError) {
    owner.mutableResults.k(Event(owner.errorUiMapper.map(response)))
}
