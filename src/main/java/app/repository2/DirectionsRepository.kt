package app.repository2

interface DirectionsRepository {
    /**
     * Takes two string arguments; the result is left untyped as Any?.
     */
    suspend fun directions(param1: String, param2: String): Any?
}
