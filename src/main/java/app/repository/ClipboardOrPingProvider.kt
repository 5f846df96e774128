/*
 * A Dagger factory whose providerIndex picks the result. Index 0 wraps the PingService from a
 * TutorialProvider in an ApiPingAdapter. Any other index returns the ClipboardManager system
 * service taken from an InstanceFactory's Context. The source must have the type that its index
 * expects, or the cast throws.
 */
package app.repository

import android.content.ClipboardManager
import android.content.Context
import app.network.api.PingService
import app.tutorial.TutorialProvider
import dagger.internal.Factory
import dagger.internal.InstanceFactory

internal class ClipboardOrPingProvider constructor(
    private val source: Factory<*>,
    private val providerIndex: Int,
) : Factory<Any?> {
    override fun get(): Any? {
        when(providerIndex) {
                0 -> return ApiPingAdapter((source as TutorialProvider).get())
                    else -> return requireNotNull(((source as InstanceFactory<*>).get() as Context).getSystemService(ClipboardManager::class.java))
                }
        }
}
