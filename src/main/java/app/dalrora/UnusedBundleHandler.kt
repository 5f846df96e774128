/*
 * Fragment result callback that ignores both the request key and the bundle, and sends CancelOrder
 * to the fragment's view model whenever a result arrives.
 */
package app.dalrora

import android.os.Bundle
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class UnusedBundleHandler(
    private val fragment: DalroRaFragment
) : (String, Bundle) -> Any? {
    override fun invoke(requestKey: String, bundle: Bundle): Any {
        fragment.viewModel.onAction(DalroRaAction.CancelOrder)
        return Unit
    }
}
