package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.booking.RestFollow
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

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
    @GET("follow/{app_key}/{account_id}/{token_course}")
    fun getFollow(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("token_course") token_course: String
    ): Call<RestFollow?>
}
