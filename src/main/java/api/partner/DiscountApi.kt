package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.taxi.RDiscountCode
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Discount code API definitions.
 */
interface DiscountApi {
    /**
     * Get the discount code
     *
     * @param user_token User token to authenticate the query
     * @param promoCode Promo code
     * @return Discount code information in a typed [RDiscountCode] response
     */
    @GET("discountCode/{app_key}/{account_id}?no_block_cc=Y")
    fun getDiscountCode(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Query(value = "orig", encoded = true) orig: String,
        @Query(value = "dest", encoded = true) dest: String?,
        @Query("t") t: String?,
        @Query(value = "attr", encoded = true) attr: String?,
        @Query(value = "service_lvl", encoded = true) serviceLevels: String?,
        @Query("partner_svc") partnerService: String?,
        @Query("discount_code") promoCode: String?
    ): Call<RDiscountCode>
}
