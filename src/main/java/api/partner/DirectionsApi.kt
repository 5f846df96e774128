package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.google.directions.DirectionsResponse
import gk.f_2
import gk.y_2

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
    @f_2
    fun getDirections(
        @y_2 orig: String
    ): d_2<DirectionsResponse?>
}
