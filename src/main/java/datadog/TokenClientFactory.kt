/*
 * Wraps Resources; DatadogSdkConfig reads the Datadog client token string from them.
 */
package datadog

import android.content.res.Resources

internal class TokenClientFactory(val resources: Resources)
