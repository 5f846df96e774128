package configuration

import app.logging.Logger2
import app.repository2.ConfigurationRepository
import app.usecase.UseCase
import java.time.ZonedDateTime

/**
 * Tells whether the stored configuration blocks access now: a running maintenance window suspends
 * it, a running overload window deactivates it. Null when nothing blocks or no configuration is
 * stored yet.
 */
class ConfigurationsAccessBlockingUseCase(
    logger: Logger2,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, ConfigurationsAccessBlockingUseCase.Response?>(logger) {

    enum class AccessKind {
        SUSPENDED,
        DEACTIVATED,
    }

    data class Response(val accessKind: AccessKind, val title: String, val message: String)

    override suspend fun doExecute(params: Unit): Response? {
        val configuration = configurationRepository.observeConfiguration() ?: return null
        val now = ZonedDateTime.now()
        with(configuration.maintenance) {
            if (!now.isBefore(startingDate) && now.isBefore(endDate)) {
                return Response(AccessKind.SUSPENDED, text, textCallG7)
            }
        }
        with(configuration.overload) {
            if (!now.isBefore(startingDate) && now.isBefore(endDate)) {
                return Response(AccessKind.DEACTIVATED, text, textCallG7)
            }
        }
        return null
    }
}
