package app.jalnofen.callbacks

import Q6.c_2
import V1.l_2
import Y6.g_2
import fr.quarevan.app.ui.module.jalnofen.JalnoFenEvent
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel

// Used as marker click listener (holding the fragment) and as success listener (holding the callback to run).
class MarkerClickHandler(
    private val fragment: Any,
) : c_2.p_2, g_2<Any?> {
    override fun onMarkerClick(marker: S6.p_2): Boolean {
        val tag = marker.tag
        // Markers without a MapMarker tag are not forwarded to the view model.
        if (tag is JalnoFenUiModel.MapMarker) {
            (fragment as JalnoFenFragment).viewModel.onEvent(JalnoFenEvent.OnMarker(tag))
        }
        // Returns true for every marker, tagged or not.
        return true
    }

    /**
     * Works only on an instance built with an l_2; the fragment-holding instance fails this cast.
     */
    override fun onSuccess(result: Any?) {
        (fragment as l_2).invoke(result)
    }
}
