/*
 * Follows parentFragment up to the topmost fragment; a fragment that has no parent is returned as
 * is.
 */
package ktx

import androidx.fragment.app.Fragment

class RootFragmentGetter(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        var parent = fragment
        while (parent.parentFragment != null) {
            parent = parent.requireParentFragment()
        }
        return parent
    }
}
