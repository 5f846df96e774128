package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.taxi.EtaResponse
import fr.quarevan.app.data.net.entity.taxi.ListTaxiAroundResponse
import fr.quarevan.app.data.net.entity.taxi.TaxiDispoResponse
import gk.f_2
import gk.i_2
import gk.s_2
import gk.t_2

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
    @f_2("taxi/radar/{app_key}/{account_id}")
    fun getTaxiRadar(@i_2("Authorization") user_token: String?,
                     @s_2("app_key") app_key: String?,
                     @s_2("account_id") account_id: String?,
                     @t_2("orig") orig: String?,
                     @t_2("dMax") dist:
                     Int, @t_2("nMax") nMax: String?,
                     @t_2("drvState") drvState: String?,
                     @t_2("gpsAgeMax") gspAgeMax: String?,
                     @t_2(value = "service_lvls", encoded = true) service_lvls: String?
    ): d_2<ListTaxiAroundResponse>


    /**
     * Uses the same path as getTaxiRadar, but gives the position as separate lat and lon values
     * instead of a single orig. lat and lon are strings, so the caller formats the coordinates.
     * dist is a non-null Int, so dMax has a value on every call; nMax, drvState and gpsAgeMax are
     * nullable strings. service_lvls is marked encoded, so the caller must pass it already
     * encoded. The same holds in getTaxiRadar, getTaxiEta and getTaxiEtaByOrigin. Those two ETA
     * calls follow the same split: one path, lat and lon in one, orig in the other. Keep the two
     * radar parameter lists aligned when either changes.
     */
    @f_2("taxi/radar/{app_key}/{account_id}")
    fun getTaxiRadarByPosition(@i_2("Authorization") user_token: String?,
                     @s_2("app_key") app_key: String?,
                     @s_2("account_id") account_id: String?,
                     @t_2("lat") lat: String?,
                     @t_2("lon") lon: String?,
                     @t_2("dMax") dist:
                     Int, @t_2("nMax") nMax: String?,
                     @t_2("drvState") drvState: String?,
                     @t_2("gpsAgeMax") gspAgeMax: String?,
                     @t_2(value = "service_lvls", encoded = true) service_lvls: String?
    ): d_2<ListTaxiAroundResponse>

    /**
     * Get ETA.
     *
     * @param lat Latitude
     * @param lon Longitude
     * @param user_token User token to authenticate the query
     * @return ETA in a typed [EtaResponse] response
     */
    @f_2("taxi/eta/{app_key}/{account_id}")
    fun getTaxiEta(@i_2("Authorization") user_token: String,
                   @s_2("app_key") app_key: String,
                   @s_2("account_id") account_id: String,
                   @t_2("lat") lat: String,
                   @t_2("lon") lon: String,
                   @t_2(value = "service_lvls", encoded = true) service_lvls: String?,
                   @t_2("t") timeStamp: String?
    ): d_2<EtaResponse>

    /**
     * Get ETA by origin.
     *
     * @param orig Origin
     * @param user_token User token to authenticate the query
     * @return ETA in a typed [EtaResponse] response
     */
    @f_2("taxi/eta/{app_key}/{account_id}")
    fun getTaxiEtaByOrigin(@i_2("Authorization") user_token: String,
                           @s_2("app_key") app_key: String,
                           @s_2("account_id") account_id: String,
                           @t_2("orig") orig: String,
                           @t_2(value = "service_lvls", encoded = true) service_lvls: String?,
                           @t_2("t") timeStamp: String?
    ): d_2<EtaResponse>

    /**
     * Get dispo taxi.
     */
    @f_2("dispo/{app_key}/{account_id}?no_block_cc=Y")
    fun getTaxiDispo(@i_2("Authorization") userToken: String,
                     @s_2("app_key") appKey: String,
                     @s_2("account_id") accountId: String,
                     @t_2(value = "orig", encoded = true) origin: String,
                     @t_2(value = "dest", encoded = true) destination: String?,
                     @t_2("t") timeStamp: String?,
                     @t_2(value = "attr", encoded = true) attr: String?,
                     @t_2(value = "service_lvl", encoded = true) serviceLevel: String?,
                     @t_2("partner_svc") partnerService: String?,
                     @t_2("card_id") cardId: String?,
                     @t_2("discount_code") discountCode: String?,
                     @t_2("chk_duplicates") chkDuplicate: String?,
                     @t_2("passenger_count") passengerCount: Int?,
                     @t_2("night_cab_young") isNightCabYoung: String?,
                     @t_2("force_discount_code") forceDiscountCode: String?,
                     @t_2("paid_option") paidOption: String?
    ): d_2<TaxiDispoResponse>
}
