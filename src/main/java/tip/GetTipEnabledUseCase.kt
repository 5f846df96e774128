/*
 * Reports whether tipping is available by wrapping the tip repository's hasTip answer in a
 * Response, with no input needed.
 */
package tip

import app.logging.Logger2
import app.repository2.TipRepository
import app.usecase.UseCase

class GetTipEnabledUseCase(
    logger: Logger2,
    private val tipRepository: TipRepository
) : UseCase<Unit, GetTipEnabledUseCase.Response>(logger) {
    override suspend fun doExecute(params: Unit): Response = fetchTipEnabled()

    data class Response(val isEnabled: Boolean)

    private suspend fun fetchTipEnabled(): Response {
        return Response(tipRepository.hasTip())
    }
}
