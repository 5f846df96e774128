/*
 * Builds the AppInfo for the app from the Context held by contextFactory: its package name, the
 * app_name string, a brand name and a parsed version.
 */
package app.di

import android.content.Context
import app.appinfo.AppInfo
import app.booking2.VersionParser
import fr.quarevan.app.R
import java.util.Locale
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class BuildInfoProvider(val contextFactory: InstanceFactory<*>) : Factory<AppInfo> {
    override fun get(): AppInfo {
        val appContext = contextFactory.get() as Context
        return buildInfo(appContext)
    }

    companion object {
        /**
         * Static so it can run on any Context; "gp" upper-cased with Locale.ENGLISH is always "GP"
         * whatever the device locale, and a null from VersionParser.parse("10.7.0") makes
         * requireNotNull throw IllegalArgumentException.
         */
        @JvmStatic
        fun buildInfo(appContext: Context): AppInfo = AppInfo(
            appId = appContext.packageName,
            appName = appContext.getString(R.string.app_name),
            flavorBrandName = "gp".uppercase(Locale.ENGLISH),
            appVersion = "10.7.0".let { versionName ->
                requireNotNull(VersionParser.parse(versionName)) {
                    "Version name is not interpretable"
                }
            }
        )
    }
}
