/*
 * Reducer copying the support view state with hasEmailBeenSent true, other fields unchanged.
 */
package support

import fr.quarevan.app.ui.module.support.SupportViewModel

internal class SupportStateUpdateLambda : Function1<SupportViewModel.SupportViewState, SupportViewModel.SupportViewState> {
    override fun invoke(state: SupportViewModel.SupportViewState) = state.copy(hasEmailBeenSent = true)
}
