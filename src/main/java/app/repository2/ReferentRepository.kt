/*
 * Reads the user's referent, which may be null, and starts a synchronous sync call.
 */
package app.repository2

interface ReferentRepository {
    suspend fun getUserReferent(): app.booking2.Referent?

    fun sync()
}
