/*
 * Picks the warnings to show. It reads the user state and the music and kiosk settings, then
 * fetches remote resources. It keeps warnings that are active now, whose toggle setting is
 * enabled, and that have not been followed yet.
 */
package app.di.providers3

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.MusicRepository
import app.repository2.ResourceRepository
import app.repository2.UserRepository
import app.repository2.WarningFollowRepository
import usecase.BookingResponse
import app.usecase.Setting
import app.usecase.UseCase
import java.time.ZonedDateTime

class WarningFollowsUseCase(
    logger: Logger2,
    private val resourceRepository: ResourceRepository,
    private val warningFollowRepository: WarningFollowRepository,
    private val userRepository: UserRepository,
    private val musicRepository: MusicRepository,
    private val kioskRepository: KioskRepository,
) : UseCase<Unit, WarningFollowsUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return loadFollowedWarnings()
    }

    private suspend fun loadFollowedWarnings(): Response {
        // The returned value is not used.
        userRepository.userState.firstValue()
        // Both settings are read once before filtering, so every warning is checked against the
        // same values.
        val enableMusic = musicRepository.isMusicEnabled()
        val enableKiosk = kioskRepository.isKioskModeEnabled()
        val oldLegalNoticeResponse = resourceRepository.fetchRemoteResources()
        // Missing resources or a null warnings list give Response(null), which differs from an
        // empty list left after filtering.
        val warnings = oldLegalNoticeResponse?.warnings ?: return Response(null)

        return warnings
            .filter { isActive(it) }
            .filter { warning ->
                when (val choice = warning.choice) {
                    is BookingResponse.Warning.Choice.Always -> true
                    is BookingResponse.Warning.Choice.Default -> true
                    is BookingResponse.Warning.Choice.Toggle -> {
                        // This when is exhaustive over Setting, so adding a Setting entry requires
                        // a branch here.
                        when (choice.setting) {
                            Setting.ENABLE_KIOSK_MODE -> enableKiosk
                            Setting.ENABLE_SOUND -> enableMusic
                        }
                    }
                    // Warnings without a choice are kept.
                    null -> true
                }
            }
            .map { warning ->
                // Only warnings that have not been followed yet are shown.
                val followed = warningFollowRepository.isWarningFollowed(warning.id)

                // The pair carries the show flag; the next filter drops false entries and the map
                // unwraps the warning.
                warning to !followed
            }
            .filter { (_, shouldShow) ->
                shouldShow
            }
            .map { (warning, _) ->
                warning
            }
            .let(::Response)
    }

    // A warning is active between its start and end dates.
    private fun isActive(warning: BookingResponse.Warning): Boolean {
        val now = ZonedDateTime.now()
        // Both bounds are exclusive: a warning whose startDate equals now is not yet active, and
        // one whose endDate equals now is already inactive.
        return warning.startDate.isBefore(now) && warning.endDate.isAfter(now)
    }

    /**
     * A null list means no warning data was fetched, while an empty list means every warning was
     * filtered out.
     */
    data class Response(
        val warningFollows: List<BookingResponse.Warning>?,
    )
}
