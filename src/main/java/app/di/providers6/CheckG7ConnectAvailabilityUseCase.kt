/*
 * Decides whether the connect feature can be offered to the current user at a location, returning
 * Enabled or one of three unavailable reasons. Checks run in a fixed order, and the first one that
 * fails decides the result: missing location, no logged-in user, the account's connect flag, a
 * configured blacklist of client ids, then the repository's own availability check.
 */
package app.di.providers6

import app.booking2.Coordinates
import app.booking2.ServiceFilter
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.ConfigurationRepository
import app.repository2.G7ConnectRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class CheckG7ConnectAvailabilityUseCase constructor(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val g7ConnectRepository: G7ConnectRepository,
) : UseCase<CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityRequest, CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult>(logger) {
    data class CheckG7ConnectAvailabilityRequest(
        val userLocation: Coordinates?,
    )

    sealed class CheckG7ConnectAvailabilityResult {
        sealed class CheckG7ConnectUnavailable : CheckG7ConnectAvailabilityResult() {
            data object NeedLogin : CheckG7ConnectUnavailable()
            data object NotAvailableInRegion : CheckG7ConnectUnavailable()
            data object NotAvailableOnAccount : CheckG7ConnectUnavailable()
        }
        data object Enabled : CheckG7ConnectAvailabilityResult()
    }

    override suspend fun doExecute(request: CheckG7ConnectAvailabilityRequest): CheckG7ConnectAvailabilityResult {
        // A null location returns NotAvailableInRegion before the user is looked up, so a
        // logged-out user with no location gets a region reason, not NeedLogin.
        val userLocation = request.userLocation ?: return CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableInRegion
        // A null from the user state means nobody is logged in, which gives NeedLogin.
        val user = userRepository.userState.firstValueOrNull()
            ?: return CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NeedLogin

        if (!user.connectAllowed) {
            return CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableOnAccount
        }
        val g7ConnectConfiguration = configurationRepository.getConfiguration()
        // Only users that are also ServiceFilter instances are checked against the blacklist;
        // other users go straight to the repository check.
        if (user is ServiceFilter) {
            val isUserBlacklistedForG7Connect = g7ConnectConfiguration.g7ConnectBlacklistedCodAbonnes.contains(user.clientId)
            if (isUserBlacklistedForG7Connect) {
                return CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableOnAccount
            }
        }
        // Any failure while checking availability counts as unavailable
        val isServiceFilterAvailable = runCatching { g7ConnectRepository.isAvailable(user, userLocation) }.getOrElse { false }
        // A false here, including one produced by an exception, maps to NotAvailableInRegion, so
        // callers cannot tell a repository error from a region refusal.
        return if(isServiceFilterAvailable){
            CheckG7ConnectAvailabilityResult.Enabled
        } else CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableInRegion
    }
}
