/*
 * Builds payment-card pages and runs card actions against a remote payment source on behalf of the
 * current user, and keeps a seen-warning flag. The remote card methods each read one value from
 * userRepository.userState, build a basic auth header from that user, and pass it with the user's
 * appKey and accountId to an API call. getBookingUrl or getPaymentCardUrl then turns the API
 * result into a page. The seen-warning flag lives only in paymentCardInMemoryDataSource.checked,
 * and syncCards resets it on user-state emissions.
 */
package app.repository

import address.search.PaymentRepository
import app.booking2.CreditCard
import app.booking2.PaymentCardPage
import app.booking2.PaymentIxdeLixPage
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

    /**
     * Sends the token as dispoToken to g7ConnectApi's ACS authentication call and wraps the result
     * through getBookingUrl, so the caller gets a PaymentIxdeLixPage rather than a
     * PaymentCardPage.
     */
    suspend fun addCard(token: String): PaymentIxdeLixPage {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        return paymentCardRemoteDataSource.getBookingUrl(
            paymentCardRemoteDataSource.g7ConnectApi.getHailMatchAcsAuthentication(
                user_token = authorizationHeader,
                app_key = user.appKey,
                account_id = user.accountId,
                dispoToken = token
            )
        )
    }

    /**
     * Returns nothing to the caller; the deleteCard API call is only run through
     * requestExecutor.executeOnContext, and its result is dropped.
     */
    override suspend fun deleteCard(cardId: String) {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        paymentCardRemoteDataSource.requestExecutor.executeOnContext(
            paymentCardRemoteDataSource.paymentCardApi.deleteCard(
                authorizationHeader,
                user.appKey,
                user.accountId,
                cardId
            )
        )
    }

    /**
     * Uses paymentCardApi.addCard, not addCard above, so the default page is the remote add-card
     * page for this user.
     */
    override suspend fun getDefaultPage(): PaymentCardPage {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        return paymentCardRemoteDataSource.getPaymentCardUrl(
            paymentCardRemoteDataSource.paymentCardApi.addCard(
                authorizationHeader,
                user.appKey,
                user.accountId,
            )
        )
    }

    /**
     * Makes no remote call; the latest card is chosen by findLatest on the current user value.
     */
    override suspend fun getCreditCard(): CreditCard? {
        val user = userRepository.userState.firstValue()
        return user.findLatest()
    }

    /**
     * Same flow as addCard, except the ACS authentication goes through bookingApi instead of
     * g7ConnectApi.
     */
    suspend fun refreshCard(token: String): PaymentIxdeLixPage {

        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)
        return paymentCardRemoteDataSource.getBookingUrl(
            paymentCardRemoteDataSource.bookingApi.getAcsAuthentication(
                user_token = authorizationHeader,
                app_key = user.appKey,
                account_id = user.accountId,
                dispoToken = token
            )
        )
    }

    /**
     * Falls back to 0 when the configuration has no card section or no validityMargin; a margin of
     * 3 days yields 3.
     */
    override suspend fun getGraceDays(): Int {
        val configuration =
            configurationRepository.getConfiguration()

        return configuration.card?.validityMargin?.toDays()?.toInt() ?: 0
    }

    /**
     * Like getDefaultPage, but asks for the modify page of the given cardId.
     */
    override suspend fun getPageForCard(cardId: String): PaymentCardPage {
        val user = userRepository.userState.firstValue()
        val authorizationHeader = paymentCardRemoteDataSource.authorizationHelper.toBasicAuthHeader(user)

        return paymentCardRemoteDataSource.getPaymentCardUrl(
            paymentCardRemoteDataSource.paymentCardApi.modifyCard(
                authorizationHeader,
                user.appKey,
                user.accountId,
                cardId
            )
        )
    }

    override fun setHasSeenWarning(hasSeenWarning: Boolean) {
        paymentCardInMemoryDataSource.checked = hasSeenWarning
    }

    override fun hasSeenWarning(): Boolean = paymentCardInMemoryDataSource.checked

    /**
     * Runs for as long as applicationCoroutineScope lives, not the caller, and each call starts
     * another collector. Every user emission clears the seen-warning flag again.
     */
    override fun syncCards() {
        applicationCoroutineScope.launch {
            // collectLatest cancels an unfinished block when a new value arrives, which is
            // harmless here because the block only sets a flag.
            FilteredStateFlow(userRepository.userState)
                .collectLatest {
                    setHasSeenWarning(false)
                }
        }
    }
}
