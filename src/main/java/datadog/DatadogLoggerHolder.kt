package datadog

import app.logging.Logger2
import com.datadog.android.log.Logger

/**
 * [DatadogLoggerHolder] holds the [appLogger] and a [persistence] that is set later.
 */
internal class DatadogLoggerHolder(
    val appLogger: Logger2
) {
    /**
     * Null until set, so readers must handle a missing persistence.
     */
    var persistence: Logger? = null
}
