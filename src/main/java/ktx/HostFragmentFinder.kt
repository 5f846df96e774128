/*
 * Walks up from the fragment's parent to the nearest ancestor that is an instance of
 * hostFragmentClass. The fragment itself is never checked, and requireParentFragment throws if no
 * ancestor matches.
 */
package ktx

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

class HostFragmentFinder(
    private val fragment: Fragment,
    private val hostFragmentClass: KClass<*>,
) : () -> Fragment {
    override fun invoke(): Fragment {
        var parent = fragment.requireParentFragment()
        while (hostFragmentClass.isInstance(parent).not()) {
            parent = parent.requireParentFragment()
        }
        return parent
    }
}
