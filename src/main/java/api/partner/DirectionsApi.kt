package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.google.directions.DirectionsResponse
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Directions API definitions.
 */
interface DirectionsApi {
    /**
     * Get directions.
     *
     * @param orig Full request URL
     * @return Directions information in a typed [DirectionsResponse] response
     */
    @GET
    fun getDirections(
        @Url orig: String
    ): Call<DirectionsResponse?>
}
