package app.ui.navigation2

import F2.c_2
import androidx.fragment.app.Fragment

/**
 * Returns a Lazy [NavCommandTarget] for this fragment.
 * Returns [NoOpCommandTarget] if no navigation controller can be obtained.
 */
fun Fragment.navControllerLazy(): Lazy<NavCommandTarget> = lazy {
    // Resolved on first access; only IllegalStateException falls back to the no-op target.
    try {
        val nav = c_2.a(this@navControllerLazy)
        NavCommandHandler(nav, requireActivity())
    } catch (e: IllegalStateException) {
        NoOpCommandTarget
    }
}
