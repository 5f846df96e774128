/*
 * Lifecycle observer that hands the owner to a callback each time the owner reaches the started
 * state.
 */
package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnStartObserver(private val onStartCallback: (LifecycleOwner) -> Unit) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = onStartCallback(owner)
}
