package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.vehicle.VehicleHzResponse
import gk.f_2
import gk.i_2
import gk.s_2

/**
* Get vehicle info.
*/
interface VehicleApi {

    /**
     * Get the vehicle info.
     *
     * @param codeTaxi Taxi code
     * @return Vehicle info in a typed [VehicleHzResponse] response
     */
    @f_2("vehiclehz/{app_key}/{account_id}/{code_taxi}")
    fun getVehicleHz(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("code_taxi") codeTaxi: String
    ): d_2<VehicleHzResponse>
}
