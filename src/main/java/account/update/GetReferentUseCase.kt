/*
 * Fetches the user's referent from the referent repository and wraps it in a Response; the use
 * case takes no input.
 */
package account.update

import app.booking2.Referent
import app.logging.Logger2
import app.repository2.ReferentRepository
import app.usecase.UseCase

class GetReferentUseCase(
    logger: Logger2,
    private val referentRepository: ReferentRepository
) : UseCase<Unit, GetReferentUseCase.Response>(logger) {

    public override suspend fun doExecute(param: Unit): Response = fetchReferent()

    private suspend fun fetchReferent(): Response {
        val referent = referentRepository.getUserReferent()
        return Response(referent = referent)
    }

    /**
     * The referent is nullable, so callers must handle a user who has no referent.
     */
    data class Response(val referent: Referent?)
}
