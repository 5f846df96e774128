/*
 * Exposes the root fragment found by RootFragmentGetter as a ViewModelStoreOwner, resolved again
 * on each call.
 */
package ktx

import androidx.lifecycle.ViewModelStoreOwner

class RootOwnerStoreCaster(
    private val provider: RootFragmentGetter,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
