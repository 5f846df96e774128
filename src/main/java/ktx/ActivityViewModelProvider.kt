/*
 * Builds a new saved-state factory for the fragment's host activity on each call and returns it
 * typed only as Any.
 */
package ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActivityViewModelProvider(
    private val activity: Fragment,
    private val initializer: (SavedStateHandle) -> ViewModel,
) : () -> Any {
    override fun invoke(): Any {
        // The activity is not a Fragment, so the factory's default arguments are always an empty
        // Bundle; requireActivity throws if the fragment is detached.
        return activity.requireActivity().createViewModelFactory(initializer)

    }
}
