/*
 * Holds three identifier strings, each with a preset default that applies when the caller omits
 * that argument.
 */
package app.booking2

public data class DidomiAppsIdentifier(
    public val appsFlyerId: String = "c:appsflyer-PLACEHOLDER",

    public val datadogAppId: String = "c:datadog-PLACEHOLDER",

    public val firebaseAnalyticsId: String = "c:firebase-PLACEHOLDER"
)
