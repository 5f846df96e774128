package fr.quarevan.app.ui.module.searchaddress

import android.content.res.Resources
import brand.AppBrand
import fr.quarevan.app.R

class SearchAddressUiMapper(val resources: Resources, private val appBrand: AppBrand) {

    /**
     * These strings are read once at construction, so a later locale change needs a new mapper.
     */
    val noLaterOrderText = resources.getString(R.string.search_address_no_later_order)
    val placeholder = resources.getString(R.string.search_address_placeholder)
}
