/*
 * Accepts a priority at or above the SDK minimum, which is read again on every call.
 */
package app.logging2

import app.sdk.DatadogSdk

object MinLevelPredicate : (Int) -> Boolean {
    override fun invoke(level: Int): Boolean {
        return level >= DatadogSdk.TrackingConsentSetter.minLogLevel()
    }
}
