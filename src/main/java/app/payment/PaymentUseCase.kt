package app.payment

import app.booking2.PaymentIxdeLixPage
import app.logging.Logger2
import app.repository.PaymentCardRepositoryImpl
import app.usecase.UseCase

/**
 * Loads the card authentication page of a payment: an order's (through the booking API) or a G7
 * Connect ride's (through the hail-match API), each from the token the server gave for it.
 */
class PaymentUseCase(
    logger: Logger2,
    private val paymentCardRepository: PaymentCardRepositoryImpl,
) : UseCase<PaymentUseCase.Request, PaymentUseCase.Page>(logger) {

    override suspend fun doExecute(params: Request): Page =
        Page(
            when (val source = params.source) {
                is Request.Source.Booking -> paymentCardRepository.refreshCard(source.value)
                is Request.Source.PaymentCard -> paymentCardRepository.addCard(source.value)
            },
        )

    data class Request(val source: Source) {
        sealed class Source {
            data class Booking(val value: String) : Source()
            data class PaymentCard(val value: String) : Source()
        }
    }

    data class Page(val page: PaymentIxdeLixPage)
}
