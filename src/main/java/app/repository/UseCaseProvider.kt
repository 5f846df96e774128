package app.repository

import app.logging.Logger2
import app.payment.PaymentUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new PaymentUseCase (the card authentication page) on each get().
 */
class UseCaseProvider(
    private val loggerProvider: Provider<Logger2>,
    private val paymentCardRepositoryProvider: Provider<PaymentCardRepositoryImpl>,
) : Factory<PaymentUseCase> {
    override fun get() = PaymentUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get())
}
