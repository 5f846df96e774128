/*
 * Looks up a vehicle option by its type: doExecute takes the first repository option whose
 * optionType equals the requested one, or null if none matches, and pushes the same Response into
 * responses, whose replay of one gives the latest answer to later collectors.
 */
package options.selection

import app.booking2.VehicleOption
import app.booking2.VehicleOption.OptionType
import app.logging.Logger2
import app.repository2.OptionRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.MutableSharedFlow

class OptionSelector(
    private val optionRepository: OptionRepository,
    logger: Logger2,
) : UseCase<OptionSelector.Request, OptionSelector.Response>(logger) {

    /** Every answer, for the screens that follow the chosen option. */
    val responses = MutableSharedFlow<Response>(replay = 1)

    data class Request(
        val type: OptionType = OptionType.NO_OPTION
    )

    data class Response(
        val option: VehicleOption?,
    )

    override suspend fun doExecute(request: Request): Response {
        val option = optionRepository.options().firstOrNull { it.optionType == request.type }
        return Response(option).also { responses.tryEmit(it) }
    }
}
