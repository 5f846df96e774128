/*
 * Wraps one fixed fragment as a function that returns that same instance on every call.
 */
package ktx

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
}
