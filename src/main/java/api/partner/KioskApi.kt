package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.kiosk.RestIsKioskOpenResponse
import gk.f_2
import gk.i_2
import gk.s_2

/**
 * Kiosk API definitions.
 */
interface KioskApi {

    /**
     * Get kiosk status
     *
     * @param user_token User token to authenticate the query
     * @return Kiosk status in a typed [RestIsKioskOpenResponse] response
     */
    @f_2("kiosk/{app_key}/{account_id}")
    fun getKioskStatus(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String
    ): d_2<RestIsKioskOpenResponse?>
}
