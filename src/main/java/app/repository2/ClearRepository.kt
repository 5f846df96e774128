/*
 * Single suspend call named clearAll that returns an untyped Any? result.
 */
package app.repository2

interface ClearRepository {
    suspend fun clearAll(): Any?
}
