/*
 * Each invocation builds a new DatadogLogHandler filtered by MinLevelPredicate.
 */
package app.logging2

object DevLogHandlerFactory : () -> DatadogLogHandler {
    override fun invoke(): DatadogLogHandler {
        val handler = DatadogLogHandler(MinLevelPredicate)
        return handler
    }
}
