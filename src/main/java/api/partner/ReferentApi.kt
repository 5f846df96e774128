package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.referent.ReferentResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Referent API definitions.
 */
interface ReferentApi {

    /**
     * Get the client's referent.
     *
     * @param user_token User token to authenticate the query
     * @return Referent information in a typed [ReferentResponse] response
     */
    @GET("contactInt/{app_key}/{account_id}")
    operator fun get(
        @Header("Authorization") user_token: String?,
        @Path("app_key") app_key: String?,
        @Path("account_id") account_id: String?
    ): Call<ReferentResponse>
}
