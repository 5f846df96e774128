package app.ui.navigation2

/**
 * Contract for handling results returned from navigation destinations.
 */
interface ResultHandler {
    /**
     * result may be null; it is whatever was sent when popping back.
     */
    fun onResult(result: Any?)
}
