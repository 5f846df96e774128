package app.repository2

interface DirectionsRepository {
    /**
     * Takes two string arguments; the result is the mapped Directions response.
     */
    suspend fun fetchDirections(origin: String, destination: String): directions.Directions
}
