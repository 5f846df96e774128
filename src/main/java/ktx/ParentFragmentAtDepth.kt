/*
 * Climbs depth parents, so 0 returns the fragment itself and 2 its grandparent.
 * requireParentFragment throws if the chain is shorter.
 */
package ktx

import androidx.fragment.app.Fragment

class ParentFragmentAtDepth(
    private val fragment: Fragment,
    private val depth: Int,
) : () -> Fragment {
    override fun invoke(): Fragment {
        var parent = fragment
        repeat(depth) {
            parent = parent.requireParentFragment()
        }
        return parent
    }
}
