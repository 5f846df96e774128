/*
 * Reads the current terms-of-use version from TermsOfUseRepository and wraps it in a Response. The
 * doExecute override takes no input and delegates to getVersion.
 */
package app.terms

import app.booking2.SemanticVersion
import app.logging.Logger2
import app.repository2.TermsOfUseRepository
import app.usecase.UseCase

class GetVersionUseCase(
    logger: Logger2,
    private val termsOfUseRepository: TermsOfUseRepository,
) : UseCase<Unit, GetVersionUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return getVersion()
    }

    suspend fun getVersion(): Response {
        val version = termsOfUseRepository.getTermsOfUseVersion()
        return Response(version)
    }

    data class Response(val version: SemanticVersion)
}
