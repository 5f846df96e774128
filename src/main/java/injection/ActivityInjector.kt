package injection

import androidx.fragment.app.Fragment
import androidinjection.HasAndroidInjector

/**
 * Injects a fragment from the nearest holder of an injector: a parent fragment, else the host
 * activity, else the application, as dagger-android's support injection does.
 */
object ActivityInjector {
    @JvmStatic
    fun inject(fragment: Fragment) {
        val holder = generateSequence(fragment.parentFragment) { it.parentFragment }
            .firstOrNull { it is HasAndroidInjector }
            ?: fragment.activity?.takeIf { it is HasAndroidInjector }
            ?: fragment.requireActivity().application
        require(holder is HasAndroidInjector) { "No injector was found for ${fragment.javaClass.canonicalName}" }
        holder.androidInjector().inject(fragment)
    }
}
