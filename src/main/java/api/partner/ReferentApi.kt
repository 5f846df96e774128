package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.referent.ReferentResponse
import gk.f_2
import gk.i_2
import gk.s_2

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
    @f_2("contactInt/{app_key}/{account_id}")
    operator fun get(
        @i_2("Authorization") user_token: String?,
        @s_2("app_key") app_key: String?,
        @s_2("account_id") account_id: String?
    ): d_2<ReferentResponse?>
}
