package app.ui.navigation

import android.content.Context
import android.content.res.Resources
import preferences.AppPreferenceStores
import pa.d_2
import pa.e_2

// The index selects which dependency this provider builds.
class ServiceProvider(private val holder: e_2<*>, private val index: Int) : d_2<Any> {
    /**
     * Index 0 needs holder.b to be Resources. Any other index needs a Context, or the cast throws.
     */
    override fun get(): Any = when (index) {
        0 -> {
            val reference_resources = holder.b as Resources
            ErrorArgsFactory(reference_resources)
        }
        else -> with(AppPreferenceStores) {
            (holder.b as Context).sessionStore
        }
    }
}
