package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.location.PoiListRsp
import gk.f_2
import gk.i_2
import gk.s_2
import gk.t_2

/**
 * POI API definitions.
 */
interface PoiApi {

    /**
     * Get the poi summary.
     *
     * @return PoiList information in a typed [PoiListRsp] response
     */
    @f_2("address/poiList/{app_key}/{account_id}")
    fun getPoiList(
        @i_2("Authorization") user_token: String?,
        @s_2("app_key") app_key: String?,
        @s_2("account_id") account_id: String?,
        @t_2("type") poiType: String?,
        @t_2("meeting_points") customPOIType: String?
    ): d_2<PoiListRsp?>
}
