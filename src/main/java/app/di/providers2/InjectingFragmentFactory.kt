/*
 * Fragment factory that builds fragments from injected providers when their class is registered in
 * creators. It falls back to the default FragmentFactory construction, after logging, for every
 * other class.
 */
package app.di.providers2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.logging.Logger2
import javax.inject.Provider

class InjectingFragmentFactory(
    val creators: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
    val logger: Logger2,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)

        // The key is the loaded Class object, not the name. A missing entry takes the fallback
        // path, while a registered provider that returns null throws because of the !!.
        return creators[fragmentClass]?.let { it.get()!! } ?: run {
            logger.info("InjectingFragmentFactory", "Fragment $className cannot be injected, use default fragment creation in place")
            super.instantiate(classLoader, className)
        }
    }
}
