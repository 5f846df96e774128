package app.searchaddress

import event.Event
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressTabs

/**
 * Data class storing data for view
 */
data class SearchAddressUiModel(
    val clearContentDescription: String,
    val tabs: SearchAddressTabs,
    val panel: Event<SearchAddressAction>
)
