package app.repository

import Si.m
import kotlinx.coroutines.CoroutineScope

/**
 * Reports whether the credential lookup for key yields anything.
 */
internal class RemoteCredentialCheckLambda(
    private val owner: UserRepositoryImpl,
    private val key: String
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coHandle: CoroutineScope): Boolean {
        // Return true if the lookup for the key yields a value
        val hasStoredCredential = owner.roomDatabase.credentialDao().observeByKey(key).m()

        // Any non-null result counts as stored, whatever its content.
        if (hasStoredCredential != null) {
            return true
        }

        return false
    }
}
