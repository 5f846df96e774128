package home

import fr.quarevan.app.ui.module.home.map.Markers
import java.time.Duration

/**
 * What the home map shows: its markers, whether the camera may move freely (false at the recap's
 * default zoom), and the shortest taxi ETA around the pick-up.
 */
sealed class HomeMapUiState {
    data class Content(
        val mapContent: Markers = Markers(),
        val isCameraFree: Boolean = true,
        val minimumTaxisEta: Duration? = null,
    ) : HomeMapUiState()
}
