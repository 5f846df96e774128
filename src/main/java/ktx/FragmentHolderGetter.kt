/*
 * Forwards to a FragmentHolder and returns the fragment it holds each time it is invoked.
 */
package ktx

import androidx.fragment.app.Fragment

class FragmentHolderGetter(
    private val holder: FragmentHolder,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return holder.invoke()
    }
}
