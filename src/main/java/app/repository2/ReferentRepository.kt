package app.repository2

/**
 * Resettable, so reset() must be implemented alongside the suspending fetch.
 */
interface ReferentRepository : Resettable {
    suspend fun getUserReferent(): app.booking2.Referent?

    fun sync()
}
