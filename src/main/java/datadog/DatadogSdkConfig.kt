package datadog

import android.content.Context
import app.logging.Logger2
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import fr.quarevan.app.R
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Groups the dependencies for Datadog setup; [initialize] starts the SDK with them.
 */
internal class DatadogSdkConfig(
    val applicationContext: Context,
    val datadogLogger: DatadogLoggerHolder,
    val datadogEnvironmentNameFactory: EnvironmentNameFactory,
    val datadogTokenClientFactory: TokenClientFactory,
    val datadogConsentObserver: ConsentSetup,
    val logger: Logger2,
    val ioCoroutineContext: CoroutineContext
) {
    /**
     * Starts the SDK with consent pending, enables logs, sets the Datadog logger and starts
     * observing the user consent. Without an environment name the SDK is not started.
     */
    suspend fun initialize() {
        val environmentName = withContext(ioCoroutineContext) {
            EnvironmentNameFetcher(datadogEnvironmentNameFactory).fetch()
        }?.let { url -> URI(url).host }
        if (environmentName == null) {
            logger.warn("DatadogSdkConfig", "Datadog not initialized: no environment name.")
            return
        }
        val clientToken = datadogTokenClientFactory.resources.getString(R.string.datadog_client_token)
        val configuration = Configuration.Builder(clientToken, environmentName).build()
        Datadog.initialize(applicationContext, configuration, TrackingConsent.PENDING)
        Logs.enable(LogsConfiguration.Builder().build())
        datadogLogger.persistence = Logger.Builder().build()
        datadogConsentObserver.job?.cancel()
        datadogConsentObserver.job = datadogConsentObserver.applicationCoroutineScope.launch {
            ConsentCollector(datadogConsentObserver).collect()
        }
    }
}
