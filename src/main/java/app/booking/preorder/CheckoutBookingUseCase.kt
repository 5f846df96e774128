/*
 * Validates the cart's order for the current user and returns the confirmation, then, when isGp
 * holds and the cart's accepted terms version differs from the user's stored one, resyncs the user
 * login. Validation runs first, so a sync starts only after validation succeeds. A BaseError that
 * is a server error with the invalid-ref id is turned into a ReferenceError, and every other
 * BaseError is rethrown unchanged.
 */
package app.booking.preorder

import account.update.UserSyncUseCase
import app.account2.isGp
import app.booking2.BookingConfirmation
import app.booking2.Credentials
import app.booking2.OrderCart
import app.booking2.User
import app.booking2.VersionParser
import brand.AppBrand
import app.core.ApiError
import app.core.BaseError
import app.core.ReferenceError
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import kotlin.coroutines.cancellation.CancellationException

class CheckoutBookingUseCase(
    logger: Logger2,
    private val appBrand: AppBrand,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase,
    private val orderRepository: OrderRepository
) : UseCase<CheckoutBookingUseCase.Request, CheckoutBookingUseCase.Response>(logger) {

    data class Request(
        val cart: OrderCart
    )

    data class Response(val bookingConfirmation: BookingConfirmation)

    override suspend fun doExecute(request: Request): Response {
        try {
            val user = userRepository.userState.firstValue()
            val confirmation = orderRepository.validateOrder(user, request.cart)
            // A user with no terms or no version gives null here, so the check on the next line
            // triggers a sync unless the cart's accepted version is also null.
            val userTermsVersion = user.terms?.version?.let { versionString -> VersionParser.parse(versionString) }
            if (appBrand.isGp && userTermsVersion != request.cart.termsOfUserVersionAccepted) {
                synchronizeUserLogin(user)
            }
            return Response(confirmation)
        } catch (error: BaseError) {
            // orEmpty makes a null error id never match, so such errors are rethrown as they are.
            if (error is ApiError.ServerError && error.g7ErrorId.orEmpty().contains("abo_user.exceptions.invalid_ref")) {
                throw ReferenceError(error.userFriendlyMessage)
            } else {
                throw error
            }
        }
    }

    /**
     * Cancellation is rethrown so the coroutine can still be cancelled, while any other sync
     * failure is dropped and the confirmation is still returned.
     */
    private suspend fun synchronizeUserLogin(user: User) {
        // Failures of the synchronization are ignored.
        runCatching {
            userLoginWithSynchronizationCoordinator.fetchAndSyncUser(Credentials(user.username, user.password))
        }.onFailure { if (it is CancellationException) throw it }
    }
}
