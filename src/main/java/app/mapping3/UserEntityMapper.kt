package app.mapping3

import app.booking2.User
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import fr.quarevan.app.data.net.entity.user.RestProfile

/**
 * Builds the User of a login response. UserRemoteDataSource fills the rest of the profile, then
 * calls applyProfile.
 */
class UserEntityMapper {

    /**
     * The user id is the account id, as for a stored user. The login (username) is set by the
     * caller from the credentials.
     */
    fun toUser(response: RestLoginResponse): User =
        User(response.accountId).apply {
            email = response.profile.email
        }

    /**
     * Copies the tip amount and the night cab scan state. The scan state is stored as its index
     * among the IdentityCheckStatus states; an unknown one gives no status.
     */
    fun applyProfile(profile: RestProfile, user: User) {
        user.tipAmount = profile.tip?.tipAmount
        user.identityCheckStatus = profile.nightCabProfile?.scanState
            ?.let { SCAN_STATES.indexOf(it.lowercase()) }
            ?.takeIf { it >= 0 }
            ?.let { User.IdentityCheckStatus(it, null) }
    }

    private companion object {
        val SCAN_STATES = listOf("initial", "tried", "later", "declined", "blocked", "scanned")
    }
}
