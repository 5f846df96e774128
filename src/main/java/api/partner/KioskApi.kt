package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.kiosk.RestIsKioskOpenResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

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
    @GET("kiosk/{app_key}/{account_id}")
    fun getKioskStatus(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String
    ): Call<RestIsKioskOpenResponse?>
}
