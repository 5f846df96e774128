/*
 * Decides whether passenger-count selection is offered and the highest passenger count allowed,
 * falling back to disabled with a maximum of 6. Only with a user present and a brand not flagged
 * isAbo does enablement come from the repository's config value. In that case the maximum comes
 * from the vehicles of the service levels that match the current cart's timing.
 */
package app.booking.preorder

import app.account2.isAbo
import app.booking2.CartContext
import app.booking2.getVehicles
import app.booking2.toTiming
import brand.AppBrand
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.ServiceLevelRepository
import app.repository2.UserRepository
import app.rules.RuleChecks
import app.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull

class PassengerSelectionUseCase(
        logger: Logger2,
        private val appBrand: AppBrand,
        private val userRepository: UserRepository,
        private val orderRepository: OrderRepository,
        private val serviceLevelRepository: ServiceLevelRepository
) : UseCase<Unit, PassengerSelectionUseCase.Response>(logger) {

    data class Response(
        val isPassengerSelectionEnabled: Boolean,
        val maxPassenger: Int
    )

    override suspend fun doExecute(params: Unit): Response {
        return fetchPassengerSettings()
    }

    private suspend fun computeMaxPassenger(cartContext: CartContext?): Int {
        val serviceLevels =
            serviceLevelRepository
                .getServiceLevels()
                .firstOrNull()
                .orEmpty()
        // Keeps the service levels matching the cart context, then takes the highest
        // maxPassengerCount among their vehicles; if no vehicle remains, the maximum falls back to
        // 6.
        return serviceLevels
            .filter { RuleChecks.matches(it, cartContext) }
            .getVehicles()
            .maxOfOrNull { it.maxPassengerCount } ?: 6
    }

    private suspend fun fetchPassengerSettings(): Response {
        // With no user state value, this returns early as disabled with a maximum of 6, before the
        // order or service-level repositories are read.
        userRepository.userState.firstValueOrNull() ?: return Response(false, 6)

        if (appBrand.isAbo) {
            return Response(
                isPassengerSelectionEnabled = false,
                maxPassenger = 6
            )
        }
        val orderCart = orderRepository.currentState
        // A config lookup that throws or yields null counts as disabled rather than failing the
        // whole use case.
        return Response(
            isPassengerSelectionEnabled =
                runCatching { orderRepository.getCurrentConfigValue() }.getOrNull() ?: false,
            maxPassenger = computeMaxPassenger(orderCart.toTiming())
        )
    }
}
