/*
 * Returns the host activity's ViewModelStore, looked up at call time, so models stored there
 * outlive the fragment.
 */
package ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
