/*
 * Starts BookingContinuation for the given state within the lifecycle scope of the fragment's
 * view, so the work is cancelled when that view is destroyed.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.home2.HomeState
import fr.quarevan.app.ui.module.home.HomeFragment

/**
 * Launch on [fragment]'s `viewLifecycle` scope.
 */
class ViewLifecycleLauncher(
    private val fragment: HomeFragment,
    private val state: HomeState
) : Function0<Unit> {
    override fun invoke() {
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
        // must run between view creation and destruction.
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val block = BookingContinuation(
            fragment,
            state,
            null
        )

        Pi.f_2.b(scope, null, null, androidx.lifecycle.x_2(scope, block, null), 3)
    }
}
