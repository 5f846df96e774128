package app.ui.navigation

import android.content.Context
import android.content.res.Resources
import preferences.AppPreferenceStores
import dagger.internal.Factory
import dagger.internal.InstanceFactory

// The index selects which dependency this provider builds.
class ServiceProvider(private val holder: InstanceFactory<*>, private val index: Int) : Factory<Any> {
    /**
     * Index 0 needs holder.get() to be Resources. Any other index needs a Context, or the cast throws.
     */
    override fun get(): Any = when (index) {
        0 -> {
            val reference_resources = holder.get() as Resources
            ErrorArgsFactory(reference_resources)
        }
        else -> with(AppPreferenceStores) {
            (holder.get() as Context).sessionDataStore
        }
    }
}
