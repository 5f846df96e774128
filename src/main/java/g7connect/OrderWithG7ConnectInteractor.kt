/*
 * Places a connect order and returns the booking the server creates. doExecute turns the request's
 * variant into its ConnectParameters and reads the current user from the user repository's state.
 * It then builds a ConnectOrder from the shared request fields and gives it to the connect
 * repository, whose result it returns. Failures from either repository propagate to the UseCase
 * base.
 */
package g7connect

import app.booking2.Booking
import app.booking2.ConnectOrder
import app.booking2.Coordinates
import app.flow.firstValue
import app.logging.Logger2
import app.repository.G7ConnectRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.UUID

/**
 * Orders the taxi whose code the user entered, for the signed-in user: the request's brand decides
 * the connect parameters, and the booking the server makes comes back with its taxi.
 */
class OrderWithG7ConnectInteractor(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val g7ConnectRepository: G7ConnectRepository,
) : UseCase<OrderWithG7ConnectInteractor.Request, Booking>(logger) {

    /**
     * Both variants carry the shared fields, and the when in doExecute must handle each variant.
     */
    sealed class Request {
        abstract val connectionUuid: UUID
        abstract val taxiCode: String
        /**
         * Location and phone may be null and are passed into the order unchanged.
         */
        abstract val location: Coordinates?
        abstract val phone: PhoneNumber?
        abstract val hasUserConfirmedAccessSelection: Boolean

        /**
         * Every field specific to this variant goes into GpParameters, in the same order as
         * declared.
         */
        data class Gp(
            override val connectionUuid: UUID,
            override val taxiCode: String,
            override val location: Coordinates?,
            override val phone: PhoneNumber?,
            override val hasUserConfirmedAccessSelection: Boolean,
            val creditCardId: String?,
            val isNightCab: Boolean,
            val acceptedTermsVersion: String,
        ) : Request()

        /**
         * This variant adds only a reference, which becomes the AboParameters.
         */
        data class Abo(
            override val connectionUuid: UUID,
            override val taxiCode: String,
            override val location: Coordinates?,
            override val phone: PhoneNumber?,
            override val hasUserConfirmedAccessSelection: Boolean,
            val reference: ConnectOrder.ConnectParameters.AboParameters.Reference,
        ) : Request()
    }

    override suspend fun doExecute(params: Request): Booking {
        // Because the when is used as an expression over a sealed class, adding a Request variant
        // will not compile until a branch is added here.
        val parameters = when (params) {
            is Request.Gp -> ConnectOrder.ConnectParameters.GpParameters(params.creditCardId, params.isNightCab, params.acceptedTermsVersion)
            is Request.Abo -> ConnectOrder.ConnectParameters.AboParameters(params.reference)
        }
        // The ConnectOrder arguments are positional, so their order must match its constructor;
        // the user is read at execution time, after the parameters are built.
        return g7ConnectRepository.fetchBooking(
            ConnectOrder(
                params.connectionUuid,
                params.taxiCode,
                params.location,
                userRepository.userState.firstValue(),
                params.phone,
                parameters,
                params.hasUserConfirmedAccessSelection,
            )
        )
    }
}
