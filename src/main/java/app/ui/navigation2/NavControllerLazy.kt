package app.ui.navigation2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Returns a Lazy [NavCommandTarget] for this fragment.
 * Returns [NoOpCommandTarget] if no navigation controller can be obtained.
 */
fun Fragment.navControllerLazy(): Lazy<NavCommandTarget> = lazy {
    // Resolved on first access; only IllegalStateException falls back to the no-op target.
    try {
        val nav = NavHostFragment.findNavController(this@navControllerLazy)
        NavCommandHandler(nav, requireActivity(), tag)
    } catch (e: IllegalStateException) {
        NoOpCommandTarget
    }
}
