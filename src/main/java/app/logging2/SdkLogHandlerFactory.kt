/*
 * Always returns null, so CompositeLogger has no SDK log handler.
 */
package app.logging2

object SdkLogHandlerFactory : () -> DatadogLogHandler? {
    override fun invoke(): DatadogLogHandler? = null
}
