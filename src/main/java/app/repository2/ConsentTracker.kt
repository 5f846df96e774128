package app.repository2

/**
 * Four synchronous members; the Firebase and AppsFlyer consents are separate checks.
 */
interface ConsentTracker {
    fun isFirebaseConsented(): Boolean

    fun isAppsFlyerConsented(): Boolean

    fun setFirebaseCollectionEnabled(newValue: Boolean)

    fun setAppsFlyerActive(newValue: Boolean)
}
