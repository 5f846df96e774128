/*
 * Rebuilds the map's markers from the UI state whenever the set of drawn markers differs from the
 * state markers. It waits for the map, removes every drawn marker, then adds one per non-null
 * state marker. Each icon resource becomes a bitmap descriptor cached by resource id through soft
 * references. mapPainter.markers links each state marker to its map marker, and a marker kept
 * across a rebuild keeps its old visibility.
 */
package app.jalnofen.callbacks

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel
import app.geo2.toLatLng
import androidx.collection.set
import java.lang.ref.SoftReference
import map.awaitMap

/**
 * Mimic the [JalnoFenUiModel.markers] from the UI state to the map.
 */
internal suspend fun JalnoFenFragment.JalnoFenMarkerSync(state: JalnoFenUiModel) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        val googleMap = binding.map.awaitMap()
        val mapPainter = mapPainter
        val uiMarkers = state.markers
        // When the drawn keys already equal the state markers, nothing is removed or added.
        if (mapPainter.markers.keys.toSet() != uiMarkers) {
            // This copy is taken before clearing so old visibility can still be read afterwards.
            val oldMarkers = mapPainter.markers.toMap()

            // Remove markers
            for (value in mapPainter.markers.values) {
                value?.remove()
            }
            mapPainter.markers.clear()

            // Add markers
            for (mapMarker in uiMarkers.filterNotNull()) {
                val icon = mapMarker.iconRes
                // A soft reference may be cleared under memory pressure, so get() can return null
                // and the icon is rebuilt.
                var descriptor: BitmapDescriptor? = mapPainter.iconCache[icon]?.get()
                if (descriptor == null) {
                    val drawable = checkNotNull(mapPainter.context.getDrawable(icon)) {
                        "No vector drawable found."
                    }
                    // Drawables start with empty bounds, so without this draw paints nothing. A
                    // 24x32 drawable fills a 24x32 bitmap.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                    val bitmap = Bitmap.createBitmap(
                        /* width = */ drawable.intrinsicWidth,
                        /* height = */ drawable.intrinsicHeight,
                        /* config = */ Bitmap.Config.ARGB_8888
                    )
                    drawable.draw(Canvas(bitmap))
                    descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    mapPainter.iconCache[icon] = SoftReference(descriptor)
                }
                val options = MarkerOptions()
                    .position(mapMarker.coordinates.toLatLng())
                    .anchor(0.5f, 1.0f)
                    .icon(descriptor)
                val marker = googleMap.addMarker(options)
                // A marker that fails to add stays out of mapPainter.markers, so the next
                // comparison still differs and triggers another rebuild.
                if (marker == null) {
                    mapPainter.logger.debug("Unable to add marker for : $mapMarker")
                } else {
                    marker.tag = mapMarker
                    mapPainter.markers[mapMarker] = marker
                    val oldMarker = oldMarkers[mapMarker]
                    if (oldMarker != null) {
                        marker.isVisible = oldMarker.isVisible
                    }
                }
            }
        }
    }
}
