/*
 * Restarts the fragment's collection: it cancels any running syncJob, then launches a new
 * coroutine in the view lifecycle scope that collects with LoginFragmentStartCollector and stores
 * the new job in syncJob.
 */
package app.ui.constraints

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragmentStartCollector

class LoginFragmentCollector(
    val fragment: LoginFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val coroutine = fragment
        // Cancelling first keeps at most one collector running when this is invoked repeatedly.
        if (coroutine.syncJob != null) {
            coroutine.syncJob!!.cancel(null)
        }
        coroutine.syncJob =
            coroutine.viewLifecycleOwner.lifecycleScope.launch {
                LoginFragmentStartCollector(coroutine).collect(this)
            }
    }
}
