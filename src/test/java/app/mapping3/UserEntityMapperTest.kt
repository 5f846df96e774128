/*
 * Checks that a login response, mapped by UserEntityMapper first through toUser and then through
 * applyProfile on the User that toUser returned, carries the account id, the profile's email and
 * the night-cab state as the identity check status. Only those inputs are filled; the rest are
 * nulls, zeros or an empty string.
 */
package app.mapping3

import app.booking2.User
import fr.quarevan.app.data.net.entity.user.RestAddressProximity
import fr.quarevan.app.data.net.entity.user.RestConfig
import fr.quarevan.app.data.net.entity.user.RestCreditCards
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import fr.quarevan.app.data.net.entity.user.RestNightCabProfile
import fr.quarevan.app.data.net.entity.user.RestParams
import fr.quarevan.app.data.net.entity.user.RestProfile
import fr.quarevan.app.data.net.entity.user.RestRadar
import fr.quarevan.app.data.net.entity.user.RestRefresh
import org.junit.Assert.assertEquals
import org.junit.Test

/** A login response turned into a User the way UserRemoteDataSource does it: toUser, then applyProfile. */
class UserEntityMapperTest {
    /**
     * The timeout fails the test after 30 seconds instead of letting a stuck mapping hang the run.
     */
    @Test(timeout = 30_000)
    fun loginResponseGivesAccountIdEmailAndScanStateIndex() {
        // Only the email and the RestNightCabProfile state carry values; the assertions read
        // nothing else from the profile.
        val profile = RestProfile(
            null, 0, 0, null, null, null, "a@b.fr", null, null, null, null, null, null, null, null,
            RestNightCabProfile("Declined", null), "", null, null,
        )
        // Filled with zeros and nulls only to satisfy RestLoginResponse's constructor; nothing
        // below reads it.
        val config = RestConfig(
            null, null, null, null, null, null, 0, 0, 0, 0, RestConfig.RestAddressTags(null),
            RestRadar(RestRefresh(0, 0), RestParams(0, null, 0)), RestAddressProximity(0), RestCreditCards(null),
            null, null, null, null, null,
        )
        val response = RestLoginResponse("acc-42", "key", profile, RestLoginResponse.RestAddressList(null), config)
        val mapper = UserEntityMapper()

        // applyProfile receives the user toUser built, so the assertions read that user after both
        // steps.
        val user = mapper.toUser(response).apply { mapper.applyProfile(response.profile, this) }

        assertEquals("acc-42", user.id)
        assertEquals("a@b.fr", user.email)
        // The state "Declined" must become the DECLINED status, with null as its second value.
        assertEquals(User.IdentityCheckStatus(User.IdentityCheckStatus.DECLINED, null), user.identityCheckStatus)
    }
}
