package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.taxi.RDiscountCode
import gk.f_2
import gk.i_2
import gk.s_2
import gk.t_2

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
    @f_2("discountCode/{app_key}/{account_id}?no_block_cc=Y")
    fun getDiscountCode(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @t_2(value = "orig", encoded = true) orig: String,
        @t_2(value = "dest", encoded = true) dest: String?,
        @t_2("t") t: String?,
        @t_2(value = "attr", encoded = true) attr: String?,
        @t_2(value = "service_lvl", encoded = true) serviceLevels: String?,
        @t_2("partner_svc") partnerService: String?,
        @t_2("discount_code") promoCode: String?
    ): d_2<RDiscountCode>
}
