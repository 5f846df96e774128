package app.dalrora

import app.streetnumber.StreetNumberDecision
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class StreetNumberHandler(
    private val fragment: DalroRaFragment
) : (StreetNumberDecision) -> Any? {
    /**
     * Same as branch 0 of DalroRaDispatchFunction. It always returns Unit to satisfy the
     * Any? result type.
     */
    override fun invoke(streetNumberUiEvent: StreetNumberDecision): Any {
        fragment.viewModel.onAction(DalroRaAction.OnStreetNumber(streetNumberUiEvent))
        return Unit
    }
}
