package app.repository2

import app.terms.GetTermsOfUseContinuation
import java.io.Serializable

/**
 * fetchTerms takes an explicit continuation instead of being declared suspend.
 */
interface TermsOfUseRepository {
    suspend fun acceptTerms(): Serializable?

    fun fetchTerms(param1: GetTermsOfUseContinuation): Any?
}
