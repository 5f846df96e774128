package app.network

import android.content.Context

class CacheDirectoryProvider(private val context: Context) {

    /**
     * Each call wraps the app's cache directory in a new yj.d_2.
     */
    fun create(): yj.d_2 {
        return yj.d_2(context.cacheDir)
    }
}
