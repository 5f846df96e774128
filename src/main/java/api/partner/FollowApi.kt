package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.booking.RestFollow
import gk.f_2
import gk.i_2
import gk.s_2

/**
 * The course is keyed by a course token in the path rather than a booking id. The declared body
 * type is nullable, so callers must handle null.
 */
interface FollowApi {

    /**
     * Get follow details
     *
     * @param user_token Token
     * @param app_key App key to authenticate the query
     * @param account_id Account id to authenticate the query
     * @param token_course Course token
     * @return Follow details in a [RestFollow] response
     */
    @f_2("follow/{app_key}/{account_id}/{token_course}")
    fun getFollow(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("token_course") token_course: String
    ): d_2<RestFollow?>
}
