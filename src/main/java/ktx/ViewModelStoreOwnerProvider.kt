/*
 * Exposes the host fragment found by HostFragmentFinder as a ViewModelStoreOwner, searching again
 * on every call.
 */
package ktx

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: HostFragmentFinder,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
