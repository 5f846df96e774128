/*
 * Actions the view model handles: picking one of two options, or validating.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

sealed class SelectAction {

    data class OnOptionSelected(val isFirstOptionSelected: Boolean) : SelectAction()

    data object Validate : SelectAction()
}
