package app.repository2

/**
 * Not Resettable, unlike several sibling repositories; both calls suspend.
 */
interface ClubLinkRepository {
    suspend fun fetchLinks(): Any?

    suspend fun refreshLinks(): Any?
}
