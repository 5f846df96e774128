package app.repository2

interface DirectionsRepository {
    /**
     * Takes two string arguments; the result is left untyped as Any?.
     */
    suspend fun fetchDirections(origin: String, destination: String): Any?
}
