/*
 * Shows an order-reset error on the fragment for each value that the view model's actions flow
 * emits.
 */
package homemap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel

class OrderResetErrorWatcher(
    private val fragment: HomeMapFragment,
    private val errorSource: HomeMapViewModel,
) {
    suspend operator fun invoke() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            errorSource.actions.collect { error ->
                fragment.showErrorForAnOrderReset(error)
            }
        }
    }
}
