/*
 * Reads tip settings from the configuration repository and sends tip updates to the remote user
 * source. Each getter fetches the configuration again on every call. A missing tip section makes
 * both bounds 0 and hasTip false.
 */
package app.repository

import fr.quarevan.app.data.net.entity.user.RestUpdateTipRequest
import app.booking2.User
import address.search.UserRepository
import app.repository2.ConfigurationRepository
import app.repository2.TipRepository

class TipRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val tipRemoteDataSource: UserRepository
) : TipRepository {

    /**
     * The minimum is read from defaultTipAmount. When there is no tip section or that field is
     * null, it falls back to 0.
     */
    override suspend fun getMinTip(): Int =
        configurationRepository.getConfiguration().tip?.defaultTipAmount ?: MIN_AMOUNT_VALUE

    override suspend fun getMaxTip(): Int =
        configurationRepository.getConfiguration().tip?.maxTipAmount ?: DEFAULT_AMOUNT_VALUE

    override suspend fun hasTip(): Boolean =
        configurationRepository.getConfiguration().tip != null

    override suspend fun updateTip(user: User, amount: Int) {
        // The amount goes through Float before becoming a string, so an amount of 5 is sent as
        // "5.0".
        val request = RestUpdateTipRequest(RestUpdateTipRequest.RestTipAmount(amount.toFloat().toString()))
        tipRemoteDataSource.updateTip(user, request)
    }

    companion object {
        private const val MIN_AMOUNT_VALUE = 0
        private const val DEFAULT_AMOUNT_VALUE = 0
    }
}
