package app.jalnofen.callbacks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import kotlin.jvm.functions.Function1
import com.google.android.gms.tasks.OnSuccessListener
import fr.quarevan.app.ui.module.jalnofen.JalnoFenEvent
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel

// Used as marker click listener (holding the fragment) and as success listener (holding the callback to run).
class MarkerClickHandler(
    private val fragment: Any,
) : GoogleMap.OnMarkerClickListener, OnSuccessListener<Any?> {
    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        // Markers without a MapMarker tag are not forwarded to the view model.
        if (tag is JalnoFenUiModel.MapMarker) {
            (fragment as JalnoFenFragment).viewModel.onAction(JalnoFenEvent.OnMarker(tag))
        }
        // Returns true for every marker, tagged or not.
        return true
    }

    /**
     * Works only on an instance built with an Function1; the fragment-holding instance fails this cast.
     */
    override fun onSuccess(result: Any?) {
        (fragment as Function1<Any?, *>).invoke(result)
    }
}
