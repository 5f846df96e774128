/*
 * Hands out the AppsFlyerLib singleton, checked non-null, through a provider kept as one shared
 * INSTANCE in its nested holder.
 */
package app.di

import com.appsflyer.AppsFlyerLib
import dagger.internal.Factory
import dagger.internal.Preconditions

class AppsFlyerProvider : Factory<AppsFlyerLib> {
    override fun get(): AppsFlyerLib {
        val result = AppsFlyerLib.getInstance()
        Preconditions.checkNotNullFromProvides(result)
        return result
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = AppsFlyerProvider()
        }
    }
}
