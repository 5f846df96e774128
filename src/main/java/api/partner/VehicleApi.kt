package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.vehicle.VehicleHzResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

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
    @GET("vehiclehz/{app_key}/{account_id}/{code_taxi}")
    fun getVehicleHz(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("code_taxi") codeTaxi: String
    ): Call<VehicleHzResponse>
}
