package app.network

import android.content.res.Resources
import fr.quarevan.app.R
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class ResourceStringProviderA(private val resourcesProvider: InstanceFactory<*>) : Factory<Any?> {

    /**
     * Looks up serverOffline on every call; resourcesProvider.get() must be a Resources, or the cast
     * throws.
     */
    override fun get(): String {
        val string = (resourcesProvider.get() as Resources).getString(R.string.serverOffline)
        Preconditions.checkNotNullFromProvides(string)
        return string
    }
}
