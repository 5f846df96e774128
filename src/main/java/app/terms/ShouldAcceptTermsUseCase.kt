/*
 * Decides whether the user must accept the terms of use. It compares the version returned by a
 * session refresh with the version the terms repository reports. Brands flagged by skipsTermsOfUse
 * short-circuit before either repository is called.
 */
package app.terms

import app.account2.skipsTermsOfUse
import app.booking2.SemanticVersion
import brand.AppBrand
import app.logging.Logger2
import app.repository2.TermsOfUseRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class ShouldAcceptTermsUseCase(
    logger: Logger2,
    private val appBrand: AppBrand,
    private val termsOfUseRepository: TermsOfUseRepository,
    private val userRepository: UserRepository
) : UseCase<Unit, ShouldAcceptTermsUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return shouldAcceptTerms()
    }

    suspend fun shouldAcceptTerms(): Response {
        if (appBrand.skipsTermsOfUse) {
            // This brand never goes through the terms acceptance flow
            return Response(false, null)
        }

        // The refreshed session value serves as the user's recorded version, and null means none
        // is recorded.
        val requiredVersion = userRepository.refreshSession()
        val requiredTermsOfUse = termsOfUseRepository.getTermsOfUseVersion()
        // Example: user 1.2.0 and terms 1.3.0 give true, user null and terms 1.0.0 give true, and
        // terms null gives false whatever the user holds.
        return Response(
            shouldAcceptTerms = requiredTermsOfUse != null &&
                (requiredVersion == null || requiredVersion < requiredTermsOfUse),
            requiredTermsOfUse = requiredTermsOfUse
        )
    }

    data class Response(
        val shouldAcceptTerms: Boolean,
        val requiredTermsOfUse: SemanticVersion?
    )

}
