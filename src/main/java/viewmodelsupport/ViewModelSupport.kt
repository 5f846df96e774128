/*
 * Supplies the producer functions that a view model lookup takes. For the fragment scope, the
 * fragment is the owner and a given factory builds the view model. For another owner, the
 * producers give that owner's store and creation extras. For the activity scope, they give the
 * activity's store, factory and extras. Each producer reads its source only when invoked, so the
 * owner or activity need only exist once the view model is first built. KeyboardInsetsListener
 * works separately and reports a hidden keyboard from window insets.
 */
package viewmodelsupport

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The factory of a fragment-scoped view model: the one [factory] gives. */
class FragmentFactoryProducer(
    private val fragment: Fragment,
    private val factory: () -> ViewModelProvider.Factory,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()
}

/** The owner of a fragment-scoped view model: the fragment itself. */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

class OwnerViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reads the lazy owner here, so building the owner waits until the store is first asked for.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

class OwnerCreationExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * An owner without default extras gives CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/** The store of an activity-scoped view model: the fragment's activity's. */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

class ActivityFactoryProducer(
    private val fragment: Fragment,
    private val factory: () -> ViewModelProvider.Factory,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()
}

class ActivityCreationExtrasProducer(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached when the extras are asked for.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}

/** Calls [onKeyboardClosed] when the window's insets no longer show the keyboard. */
class KeyboardInsetsListener(
    private val fragment: Fragment,
    private val onKeyboardClosed: () -> Unit,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Runs on every insets pass while the keyboard is hidden, not only once when it closes.
        if (!insets.isVisible(WindowInsetsCompat.Type.ime())) onKeyboardClosed()
        return insets
    }
}
