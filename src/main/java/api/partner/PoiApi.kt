package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.location.PoiListRsp
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * POI API definitions.
 */
interface PoiApi {

    /**
     * Get the poi summary.
     *
     * @return PoiList information in a typed [PoiListRsp] response
     */
    @GET("address/poiList/{app_key}/{account_id}")
    fun getPoiList(
        @Header("Authorization") user_token: String?,
        @Path("app_key") app_key: String?,
        @Path("account_id") account_id: String?,
        @Query("type") poiType: String?,
        @Query("meeting_points") customPOIType: String?
    ): Call<PoiListRsp?>
}
