/*
 * Keeps the email collector running while the fragment is at least CREATED, and restarts it each
 * time the lifecycle re-enters that state.
 */
package support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.support.SupportFragment

class SupportStateObserver(
    private val fragment: SupportFragment
) {

    suspend operator fun invoke() = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
       SupportStateCollector(fragment).invoke()

    }
}
