package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.booking.RestConnectResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody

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
    @GET("hailMatch/acsAuthentication/{app_key}/{account_id}")
    fun getHailMatchAcsAuthentication(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Query("dispoToken") dispoToken: String
    ): Call<ResponseBody>

    /**
     * Sends hailMatchXML under the name "xml", the same name createBooking and updateBooking use.
     * The result type is a non-nullable RestConnectResponse, unlike the nullable booking
     * responses.
     */
    @FormUrlEncoded
    @POST("hailMatch/{app_key}/{account_id}")
    fun postHailMatch(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Field("xml") hailMatchXML: String
    ): Call<RestConnectResponse>

}
