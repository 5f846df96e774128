/*
 * Pins overlay views to the screen position of map coordinates and adds icon markers for points of
 * interest to a Google Map. updateMarkers suspends until the holder's map flow yields a non-null
 * map, then uses its projection to turn coordinates into pixels and shifts each view by the given
 * offsets. addPoiMarker draws the POI's drawable resource into a bitmap and turns it into a marker
 * icon. It keeps that icon in a soft-reference cache keyed by resource id, so repeated icons are
 * reused while memory allows. MarkerHolder groups map markers and itinerary drawings so that
 * clear() can remove the itinerary pieces together.
 */
package app.map.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.booking2.Coordinates
import app.geo2.GeoUtils
import app.logging.Logger2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fr.quarevan.app.ui.module.home.map.EditState
import googlemap.GoogleMapHolder
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import maps.animation.GeodesicAnimator
import Pi.M0_2
import androidx.collection.SparseArrayCompat
import java.lang.ref.SoftReference

internal class MapMarkerRenderer(private val context: Context, internal val map: GoogleMapHolder, private val logger: Logger2) {

    private val markerHolder = MarkerHolder()
    private var job: M0_2? = null
    private val iconCache = SparseArrayCompat<SoftReference<BitmapDescriptor>>(0)

    suspend fun updateMarkers(
        composeView: ComposeView,
        coordinates: Coordinates,
        verticalOffset: Int,
        horizontalOffset: Int,
        close: ConstraintLayout,
        closeCoord: Coordinates?,
        xOffset: Int?,
        yOffset: Int?
    ) {

        // Suspends until the first non-null map is emitted and then uses it as the receiver; if no
        // map ever arrives, the call stays suspended.
        map.mapFlow.filterNotNull().first().run {
            positionView(this, composeView, coordinates, verticalOffset, horizontalOffset)
            // The close view moves only when its coordinate and both offsets are present;
            // otherwise it keeps its previous position.
            if (closeCoord != null && xOffset != null && yOffset != null) {
                positionView(this, close, closeCoord, xOffset, yOffset)
            }
        }
    }

    fun addPoiMarker(googleMap: GoogleMap, context: Context, poi: EditState, anchorV: Float = 1f): Marker? {
        val drawableResourceId = poi.icon.resId
        // Icons are cached per drawable resource id.
        val cachedDrawable = iconCache.get(drawableResourceId)
        // The garbage collector may have cleared the SoftReference, so a null from get() is
        // handled the same way as a cache miss and the icon is rebuilt.
        val icon = cachedDrawable?.get() ?: run {
            val drawable = when (poi.icon) {
                is EditState.Icon.Resource -> {
                    val vectorDrawable = context.getDrawable(drawableResourceId)

                    // A null drawable throws IllegalStateException with this message rather than
                    // yielding an empty marker.
                    checkNotNull(vectorDrawable) {
                        "No vector drawable found."
                    }
                    // Bounds must be set before draw; otherwise the drawable paints into an empty
                    // rectangle and the bitmap stays transparent.
                    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

                    val bitmap = Bitmap.createBitmap(
                        vectorDrawable.intrinsicWidth,
                        vectorDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    vectorDrawable.draw(canvas)
                    bitmap
                }
            }

            val icon = BitmapDescriptorFactory.fromBitmap(drawable)
            // Because the key is the resource id, POIs with the same icon share one descriptor,
            // even when their rotations differ.
            iconCache.put(drawableResourceId, SoftReference(icon))
            icon
        }

        val marker = MarkerOptions().apply {
            position(GeoUtils.toLatLng(poi.coordinates))
            // 0.5f centres the icon horizontally; with the default anchorV of 1f, the icon's
            // bottom edge sits on the coordinate.
            anchor(0.5f, anchorV)
            icon(icon)
            rotation(poi.rotation)
        }

        // If addMarker returns null, no tag is set and null is returned; otherwise the tag carries
        // the POI so that code reading the marker gets it back.
        return googleMap.addMarker(marker)?.also {
            it.tag = poi
        }
    }

    private fun positionView(googleMap: GoogleMap, view: View, coordinates: Coordinates, verticalOffset: Int, horizontalOffset: Int) {
        val latLng = GeoUtils.toLatLng(coordinates)
        // The pixel point is relative to the map view, e.g. (300, 500) with horizontalOffset -20
        // and verticalOffset -80 puts the view's top-left corner at (280, 420).
        val screenLocation = googleMap.projection.toScreenLocation(latLng)

        view.x = screenLocation.x.toFloat() + horizontalOffset
        view.y = screenLocation.y.toFloat() + verticalOffset
    }


    /**
     * clear() only touches the itinerary fields; the POI map and the taxi marker set are left as
     * they are.
     */
    data class MarkerHolder(
        val poiAndFavoriteMarkerMap: MutableMap<EditState, Marker> = mutableMapOf(),
        val taxiMakers: MutableSet<Marker> = mutableSetOf(),
        var itineraryPickUpMarker: Marker? = null,
        var itineraryDropOffMarker: Marker? = null,
        var itineraryPolyline: GeodesicAnimator? = null,
    ) {
        fun clear() {
            itineraryPickUpMarker?.remove()
            itineraryDropOffMarker?.remove()
            itineraryPolyline?.let {
                it.polyline?.remove()
                // Listeners are removed before cancel so that cancelling does not fire their
                // cancel or end callbacks.
                it.animator.removeAllListeners()
                it.animator.cancel()
            }
            // Nulling the fields after removal makes a second clear() do nothing.
            itineraryPickUpMarker = null
            itineraryDropOffMarker = null
            itineraryPolyline = null
        }
    }
}
