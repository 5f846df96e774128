/*
 * Reads the tip settings from the tip repository and returns them in one response; doExecute only
 * delegates to fetchTipSettings, which callers can also invoke directly.
 */
package app.di.choice

import app.logging.Logger2
import app.repository2.TipRepository
import app.usecase.UseCase

class TipSettingsUseCase(
    logger: Logger2,
    private val tipRepository: TipRepository,
) : UseCase<Unit, TipSettingsUseCase.Response>(logger) {

    data class Response(
        val isTipEnabled: Boolean,
        val initialTip: Int,
        val maxTip: Int,
    )

    override suspend fun doExecute(params: Unit): Response {
        return fetchTipSettings()
    }

    suspend fun fetchTipSettings(): Response {
        val tipEnabled = tipRepository.hasTip()
        // The repository's minimum tip becomes the initial tip in the response.
        val initialTip = tipRepository.getMinTip()
        val maxTip = tipRepository.getMaxTip()

        return Response(
            isTipEnabled = tipEnabled,
            initialTip = initialTip,
            maxTip = maxTip,
        )
    }
}
