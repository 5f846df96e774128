/*
 * Screen state for the suggestion list, hidden and empty by default.
 */
package addresssearch

import app.address2.AddressUiModel

data class SearchUiModel(
    val isVisible: Boolean = false,
    val addresses: List<AddressUiModel> = emptyList()
)
