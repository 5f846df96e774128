/*
 * Fetches the current terms of use from TermsOfUseRepository and wraps them in a Response. The
 * doExecute override takes no input and simply delegates to getTermsOfUse.
 */
package app.terms

import app.booking2.TermsOfUse
import app.logging.Logger2
import app.repository2.TermsOfUseRepository
import app.usecase.UseCase

class GetTermsOfUseUseCase(
    logger: Logger2,
    private val termsOfUseRepository: TermsOfUseRepository,
) : UseCase<Unit, GetTermsOfUseUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return getTermsOfUse()
    }

    suspend fun getTermsOfUse(): Response {
        val termsOfUse = termsOfUseRepository.getTermsOfUse()
        return Response(termsOfUse)
    }

    data class Response(val termsOfUse: TermsOfUse)
}
