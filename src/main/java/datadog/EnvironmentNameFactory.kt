package datadog

import android.content.res.Resources
import app.url.UrlFetcher

/**
 * An [EnvironmentNameFactory] fetches the Datadog environment name.
 */
internal class EnvironmentNameFactory(
    val getApiManagerBaseUrl: UrlFetcher,
    val resources: Resources
)
