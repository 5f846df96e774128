package fr.quarevan.app.ui.module.searchaddress

import app.searchaddress.AddressCategory

/**
 * Ui Model for search address categories tabs
 */
data class SearchAddressTabs(
    val currentTab: AddressCategory?,
    val tabs: List<SearchAddressTabUiModel>
) {
    /**
     * Ui Model for a category tab in SearchAddress screen
     */
    data class SearchAddressTabUiModel(
        val tab: AddressCategory,
        val tabContentDescription: String,
        val isEnabled: Boolean
    )

}
