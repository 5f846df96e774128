package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.taxi.EtaResponse
import fr.quarevan.app.data.net.entity.taxi.ListTaxiAroundResponse
import fr.quarevan.app.data.net.entity.taxi.TaxiDispoResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Taxi API definitions.
 */
interface TaxiApi {

    /**
     * Get a list of near taxis.
     *
     * @param orig Origin
     * @param nMax Max number of near taxis requested
     * @param user_token User token to authenticate the query
     * @return Taxis list in a typed [ListTaxiAroundResponse] response
     */
    @GET("taxi/radar/{app_key}/{account_id}")
    fun getTaxiRadar(@Header("Authorization") user_token: String?,
                     @Path("app_key") app_key: String?,
                     @Path("account_id") account_id: String?,
                     @Query("orig") orig: String?,
                     @Query("dMax") dist:
                     Int, @Query("nMax") nMax: String?,
                     @Query("drvState") drvState: String?,
                     @Query("gpsAgeMax") gspAgeMax: String?,
                     @Query(value = "service_lvls", encoded = true) service_lvls: String?
    ): Call<ListTaxiAroundResponse>


    /**
     * Uses the same path as getTaxiRadar, but gives the position as separate lat and lon values
     * instead of a single orig. lat and lon are strings, so the caller formats the coordinates.
     * dist is a non-null Int, so dMax has a value on every call; nMax, drvState and gpsAgeMax are
     * nullable strings. service_lvls is marked encoded, so the caller must pass it already
     * encoded. The same holds in getTaxiRadar, getTaxiEta and getTaxiEtaByOrigin. Those two ETA
     * calls follow the same split: one path, lat and lon in one, orig in the other. Keep the two
     * radar parameter lists aligned when either changes.
     */
    @GET("taxi/radar/{app_key}/{account_id}")
    fun getTaxiRadarByPosition(@Header("Authorization") user_token: String?,
                     @Path("app_key") app_key: String?,
                     @Path("account_id") account_id: String?,
                     @Query("lat") lat: String?,
                     @Query("lon") lon: String?,
                     @Query("dMax") dist:
                     Int, @Query("nMax") nMax: String?,
                     @Query("drvState") drvState: String?,
                     @Query("gpsAgeMax") gspAgeMax: String?,
                     @Query(value = "service_lvls", encoded = true) service_lvls: String?
    ): Call<ListTaxiAroundResponse>

    /**
     * Get ETA.
     *
     * @param lat Latitude
     * @param lon Longitude
     * @param user_token User token to authenticate the query
     * @return ETA in a typed [EtaResponse] response
     */
    @GET("taxi/eta/{app_key}/{account_id}")
    fun getTaxiEta(@Header("Authorization") user_token: String,
                   @Path("app_key") app_key: String,
                   @Path("account_id") account_id: String,
                   @Query("lat") lat: String,
                   @Query("lon") lon: String,
                   @Query(value = "service_lvls", encoded = true) service_lvls: String?,
                   @Query("t") timeStamp: String?
    ): Call<EtaResponse>

    /**
     * Get ETA by origin.
     *
     * @param orig Origin
     * @param user_token User token to authenticate the query
     * @return ETA in a typed [EtaResponse] response
     */
    @GET("taxi/eta/{app_key}/{account_id}")
    fun getTaxiEtaByOrigin(@Header("Authorization") user_token: String,
                           @Path("app_key") app_key: String,
                           @Path("account_id") account_id: String,
                           @Query("orig") orig: String,
                           @Query(value = "service_lvls", encoded = true) service_lvls: String?,
                           @Query("t") timeStamp: String?
    ): Call<EtaResponse>

    /**
     * Get dispo taxi.
     */
    @GET("dispo/{app_key}/{account_id}?no_block_cc=Y")
    fun getTaxiDispo(@Header("Authorization") userToken: String,
                     @Path("app_key") appKey: String,
                     @Path("account_id") accountId: String,
                     @Query(value = "orig", encoded = true) origin: String,
                     @Query(value = "dest", encoded = true) destination: String?,
                     @Query("t") timeStamp: String?,
                     @Query(value = "attr", encoded = true) attr: String?,
                     @Query(value = "service_lvl", encoded = true) serviceLevel: String?,
                     @Query("partner_svc") partnerService: String?,
                     @Query("card_id") cardId: String?,
                     @Query("discount_code") discountCode: String?,
                     @Query("chk_duplicates") chkDuplicate: String?,
                     @Query("passenger_count") passengerCount: Int?,
                     @Query("night_cab_young") isNightCabYoung: String?,
                     @Query("force_discount_code") forceDiscountCode: String?,
                     @Query("paid_option") paidOption: String?
    ): Call<TaxiDispoResponse>
}
