package app.repository

import address.search.PaymentRepository
import app.flow.FilteredStateFlow
import app.flow.firstValue
import app.form.state.CheckState
import app.repository2.ConfigurationRepository
import app.repository2.PaymentCardRepository
import app.repository2.UserRepository
import booking.request.toBasicAuthHeader
import dates.findLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PaymentCardRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val paymentCardRemoteDataSource: PaymentRepository,
    private val paymentCardInMemoryDataSource: CheckState,
    private val userRepository: UserRepository,
    private val applicationCoroutineScope: CoroutineScope,
) : PaymentCardRepository {

    override suspend fun addCard(token: String): Result<Url> {
        // The user is read once per call, and the header and ids below all come from that same
        // snapshot.
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        return paymentCardRemoteDataSource.getBookingUrl(
            paymentCardRemoteDataSource.connectApi.addCardRequest(
                authorizationHeader = authorizationHeader,
                customerId = user.customerId,
                accountId = user.accountId,
                token = token
            )
        )
    }

    override suspend fun deleteCard(token: String) {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        paymentCardRemoteDataSource.requestExecutor.execute(
            paymentCardRemoteDataSource.paymentCardApi.deleteCardRequest(
                authorizationHeader = authorizationHeader,
                customerId = user.customerId,
                accountId = user.accountId,
                token = token
            )
        )
    }

    override suspend fun fetchCardList(): Result<List<PaymentCard>> {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        return paymentCardRemoteDataSource.getPaymentCardUrl(
            paymentCardRemoteDataSource.paymentCardApi.fetchCardsRequest(
                authorizationHeader = authorizationHeader,
                customerId = user.customerId,
                accountId = user.accountId,
            )
        )
    }

    override suspend fun getDefaultCard(): Result<PaymentCard> {
        val user = userRepository.userState.firstValue()
        // Taken from the user's own data, with no remote request.
        return user.findLatest()
    }

    override suspend fun refreshCard(token: String): Result<Url> {

        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        // Unlike addCard, this builds the request through bookingApi but still parses it with
        // getBookingUrl.
        return paymentCardRemoteDataSource.getBookingUrl(
            paymentCardRemoteDataSource.bookingApi.refreshCardRequest(
                authorizationHeader = authorizationHeader,
                customerId = user.customerId,
                accountId = user.accountId,
                token = token
            )
        )
    }

    override suspend fun getExpiryDays(): Int {
        val configuration =
            configurationRepository.getConfiguration()

        // A missing card configuration or validity margin counts as zero days.
        return configuration.card?.validityMargin?.toDays()?.toInt() ?: 0
    }

    override suspend fun updateCard(token: String): Result<Url> {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)

        return paymentCardRemoteDataSource.getPaymentCardUrl(
            paymentCardRemoteDataSource.paymentCardApi.updateCardRequest(
                authorizationHeader = authorizationHeader,
                customerId = user.customerId,
                accountId = user.accountId,
                token = token
            )
        )
    }

    override suspend fun setPaymentCardEnabled(enabled: Boolean) {
        // Only the in-memory state changes, and nothing is sent remotely.
        paymentCardInMemoryDataSource.checked = enabled
    }

    /**
     * Passes the in-memory value through as it is, so callers must handle null.
     */
    override fun isPaymentCardEnabled(): Boolean? = paymentCardInMemoryDataSource.checked

    /**
     * Runs for as long as applicationCoroutineScope lives, not the caller, and each call starts
     * another collector. Every user emission turns the card flag off again.
     */
    override fun syncCards() {
        applicationCoroutineScope.launch {
            FilteredStateFlow(userRepository.userState)
                .collectLatest {
                    setPaymentCardEnabled(false)
                }
        }
    }
}
