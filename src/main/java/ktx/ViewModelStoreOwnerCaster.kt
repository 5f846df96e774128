/*
 * Exposes the ancestor chosen by ParentFragmentAtDepth as a ViewModelStoreOwner, resolved again on
 * every call.
 */
package ktx

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCaster(
    private val provider: ParentFragmentAtDepth,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
