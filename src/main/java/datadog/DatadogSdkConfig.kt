package datadog

import android.content.Context
import app.logging.Logger2
import kotlin.coroutines.CoroutineContext

/**
 * Groups the dependencies for Datadog setup. It only holds them and does no work.
 */
internal class DatadogSdkConfig(
    val applicationContext: Context,
    val datadogLogger: DatadogLoggerHolder,
    val datadogEnvironmentNameFactory: EnvironmentNameFactory,
    val datadogTokenClientFactory: TokenClientFactory,
    val datadogConsentObserver: ConsentSetup,
    val logger: Logger2,
    val ioCoroutineContext: CoroutineContext
)
