/*
 * Fixes a selection flag at construction and, as a state reducer, returns a copy of the given
 * state with only isSelected replaced by that flag.
 */
package app.brirotec

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecViewModel

internal class UpdateSelectionReducer(private val selected: Boolean) : (SelectOrderBriroTecViewModel.State) -> SelectOrderBriroTecViewModel.State {
    override fun invoke(state: SelectOrderBriroTecViewModel.State) = state.copy(isSelected = selected)
}
