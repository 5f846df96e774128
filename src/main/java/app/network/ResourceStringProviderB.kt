package app.network

import android.content.res.Resources
import fr.quarevan.app.R
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class ResourceStringProviderB(private val resourcesProvider: InstanceFactory<*>) : Factory<Any?> {

    /**
     * Looks up status13 on every call; resourcesProvider.get() must be a Resources, or the cast
     * throws.
     */
    override fun get(): String {
        val string = (resourcesProvider.get() as Resources).getString(R.string.status13)
        Preconditions.checkNotNullFromProvides(string)
        return string
    }
}
