package app.jalnofen.callbacks

import kotlin.jvm.functions.Function1
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.maps.MapView
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import mapview.MapViewOwner

// Used as map view provider (holding the fragment) and as success listener (holding the callback to run).
class MapViewProvider(
    private val fragment: Any,
) : MapViewOwner.MapViewProvider, OnSuccessListener<Any?> {
    /**
     * Works only on an instance built with a JalnoFenFragment; the other role fails this cast.
     */
    override fun getMapView(): MapView = (fragment as JalnoFenFragment).binding.map

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (fragment as Function1<Any?, *>).invoke(result)
    }
}
