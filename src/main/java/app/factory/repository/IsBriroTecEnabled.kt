package app.factory.repository

import app.booking2.BriroTec
import app.logging.Logger2
import app.repository2.ConfigurationRepository
import app.repository2.OptionRepository
import app.usecase.UseCase

/**
 * Whether the waiting option can be offered: the configuration turns the feature on and the
 * available options hold a waiting option.
 */
class IsBriroTecEnabled(
    logger: Logger2,
    private val optionRepository: OptionRepository,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, IsBriroTecEnabled.BriroTecState>(logger) {

    sealed class BriroTecState {
        data object BriroTecEnabled : BriroTecState()
        data object BriroTecDisabled : BriroTecState()
    }

    override suspend fun doExecute(params: Unit): BriroTecState {
        val isEnabled = configurationRepository.getConfiguration().feature.briroTec.isEnabled &&
            optionRepository.availableOptions().any { it is BriroTec || it.id in BriroTec.DEFAULT_CODES }
        return if (isEnabled) BriroTecState.BriroTecEnabled else BriroTecState.BriroTecDisabled
    }
}
