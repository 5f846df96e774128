package app.repository

import android.content.ClipboardManager
import android.content.Context
import app.network.api.PingService
import app.tutorial.TutorialProvider
import pa.d_2
import pa.e_2

internal class ClipboardOrPingProvider constructor(
    private val source: d_2<*>,
    private val providerIndex: Int,
) : d_2<Any?> {
    /**
     * providerIndex 0 gives a ping adapter; any other value gives the ClipboardManager.
     */
    override fun get(): Any? {
        // Throws ClassCastException if source does not match the index, and
        // IllegalArgumentException if no ClipboardManager is available.
        when(providerIndex) {
                0 -> return ApiPingAdapter((source as TutorialProvider).get() as PingService)
                    else -> return requireNotNull(((source as e_2<*>).b as Context).getSystemService(ClipboardManager::class.java))
                }
        }
}
