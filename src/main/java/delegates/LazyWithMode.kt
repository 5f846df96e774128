package delegates

import androidx.lifecycle.ViewModelStoreOwner
import app.factory.recent.FactoryUtils
import ktx.FragmentHolder

/** The held fragment as a lazily read view model store owner, in the given thread-safety mode. */
@Suppress("UNCHECKED_CAST")
fun lazyWithMode(holder: FragmentHolder, mode: LazyThreadSafetyMode): Lazy<ViewModelStoreOwner> =
    FactoryUtils.lazyWith(holder, mode) as Lazy<ViewModelStoreOwner>
