/*
 * Supplies two link strings, primary and secondary, each from a suspend call.
 */
package app.repository2

interface ClubLinkRepository {
    suspend fun getPrimaryLink(): String

    suspend fun getSecondaryLink(): String
}
