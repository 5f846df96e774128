package app.repository2

/**
 * Four synchronous members; hasConsent and isConsented are separate checks.
 */
interface ConsentTracker {
    fun hasConsent(): Boolean

    fun isConsented(): Boolean

    fun setConsent(param1: Boolean)

    fun setTracking(param1: Boolean)
}
