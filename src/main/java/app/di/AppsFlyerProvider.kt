package app.di

import com.appsflyer.AppsFlyerLib
import pa.d_2
import pa.g_2

class AppsFlyerProvider : d_2<AppsFlyerLib> {
    override fun get(): AppsFlyerLib {
        // getInstance returns one process-wide object, so every get() yields the same instance.
        val result = AppsFlyerLib.getInstance()
        g_2.c(result)
        return result
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = AppsFlyerProvider()
        }
    }
}
