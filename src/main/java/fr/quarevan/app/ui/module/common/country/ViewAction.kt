/*
 * User inputs the picker view model handles: search, pick by id, back.
 */
package fr.quarevan.app.ui.module.common.country

sealed class ViewAction {

    data class Search(val query: String?) : ViewAction()

    data class PickCountry(val id: String) : ViewAction()

    data object Back : ViewAction()
}
