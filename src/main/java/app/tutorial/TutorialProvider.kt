/*
 * Each get reads the request executor and URL factory providers once and passes them, executor
 * first, to a new PingService, so no service is cached here.
 */
package app.tutorial

import app.network.api.ApiRequestExecutor
import app.network.api.ApiUrlFactory
import app.network.api.PingService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the ping API (ClipboardOrPingProvider's kind 0 source) on every call.
 */
class TutorialProvider(
    private val apiRequestExecutorProvider: Provider<ApiRequestExecutor>,
    private val apiUrlFactoryProvider: Provider<ApiUrlFactory>,
) : Factory<PingService> {
    override fun get(): PingService = PingService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get())
}
