package app.network

import android.content.Context
import okhttp3.Cache

class CacheDirectoryProvider(private val context: Context) {

    /**
     * Each call wraps the app's cache directory in a new Cache.
     */
    fun create(): Cache {
        return Cache(context.cacheDir, CACHE_SIZE)
    }

    private companion object {
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
