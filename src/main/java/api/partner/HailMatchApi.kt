package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.booking.RestConnectResponse
import gk.c_2
import gk.e_2
import gk.f_2
import gk.i_2
import gk.o_2
import gk.s_2
import gk.t_2
import yj.H_2

/**
 * Hail match API definitions.
 */
interface HailMatchApi {
    /**
     * Get the ACS authentication for a hail match.
     *
     * @param user_token User token to authenticate the query
     * @param dispoToken Dispo token
     * @return Raw response body
     */
    @f_2("hailMatch/acsAuthentication/{app_key}/{account_id}")
    fun getHailMatchAcsAuthentication(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @t_2("dispoToken") dispoToken: String
    ): d_2<H_2>

    /**
     * Sends hailMatchXML under the name "xml", the same name createBooking and updateBooking use.
     * The result type is a non-nullable RestConnectResponse, unlike the nullable booking
     * responses.
     */
    @e_2
    @o_2("hailMatch/{app_key}/{account_id}")
    fun postHailMatch(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @c_2("xml") hailMatchXML: String
    ): d_2<RestConnectResponse>

}
