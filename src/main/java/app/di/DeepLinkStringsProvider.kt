/*
 * On each get(), reads the deep link scheme, host and three path strings from resources and passes
 * them to DeepLinkStrings in that order.
 */
package app.di

import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import fr.quarevan.app.R
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings

class DeepLinkStringsProvider(val resourcesFactory: InstanceFactory<*>) : Factory<DeepLinkStrings> {
    override fun get(): DeepLinkStrings {
        // The cast throws ClassCastException if the factory holds anything other than Resources.
        val resources = resourcesFactory.get() as Resources
        return DeepLinkStrings(
            resources.getString(R.string.deeplink_scheme),
            resources.getString(R.string.deeplink_host),
            resources.getString(R.string.deeplink_path_connect),
            resources.getString(R.string.deeplink_path_kiosk),
            resources.getString(R.string.deeplink_path_command),
        )
    }
}
