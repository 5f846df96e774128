/*
 * Ignores its Unit input and shows a Material dialog on the fragment, configured by
 * DialogOrCountryHandler kind 0.
 */
package app.dalrora

import ktx.showDialogBuilder as showMaterialDialog
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class UnitResultHandler(
    private val fragment: DalroRaFragment
) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any {
        fragment.showMaterialDialog(DialogOrCountryHandler(fragment, 0)::invoke)
        return Unit
    }
}
