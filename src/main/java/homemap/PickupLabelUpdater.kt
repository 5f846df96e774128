/*
 * Places the pickup label and the optional drop-off label on the map from a marker state. Each
 * marker drawable and label view is measured so the fragment can compute top and left offsets.
 * Then a MarkerRenderer coroutine starts in the view lifecycle scope, and its job is stored on the
 * marker manager. Each call replaces the previous job, so only the latest state's placement keeps
 * running.
 */
package homemap

import app.booking2.Coordinates
import extensions.getViewLifecycleScope
import extensions.requireDrawable
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapMarkers
import kotlinx.coroutines.launch
import maplabels.MarkerRenderer

class PickupLabelUpdater(fragment:HomeMapFragment,labelState:MapMarkers.OrderAddressesUiModel):Function0<Unit>{
	override fun invoke(){
		val pickUpState=this.`$labelState`.pickUp
		val pickUpCoordinates=pickUpState.coordinates
		val pickUpMarker=requireDrawable(this.`$this_updateWithState`,pickUpState.markerIcon
				.drawableRes)
		// The top offset comes from the drawable's intrinsic height, but the left offset comes
		// from the label view's current width, which reads 0 before the view is laid out.
		val pickUpMarkerTopOffset=this.`$this_updateWithState`.computeMarkerTopOffset(pickUpState.anchor
			,pickUpMarker
				.intrinsicHeight)
		val pickUpMarkerLeftOffset=this.`$this_updateWithState`.computeMarkerLeftOffset(pickUpState.anchor
			,this.`$this_updateWithState`.binding
				.pointerIndicator
				.width)
		val dropOffState=this.`$labelState`.dropOff
		val dropOffCoordinates:Coordinates?
		val dropOffMarkerTopOffset:Int?
		val dropOffMarkerLeftOffset:Int?
		if(dropOffState==null){
			dropOffCoordinates=null
			dropOffMarkerTopOffset=null
			dropOffMarkerLeftOffset=null
		}
		else{
			dropOffCoordinates=dropOffState.coordinates
			val dropOffMarker=requireDrawable(this.`$this_updateWithState`,dropOffState.markerIcon
				.drawableRes)
			dropOffMarkerTopOffset=this.`$this_updateWithState`.computeMarkerTopOffset(dropOffState.anchor
				,dropOffMarker
					.intrinsicHeight)
			dropOffMarkerLeftOffset=this.`$this_updateWithState`.computeMarkerLeftOffset(dropOffState.anchor
				,this.`$this_updateWithState`.binding
					.dropOffLabel
					.width)
		}
		val markerManager=this.`$this_updateWithState`.markerManager
		val viewLifecycleScope=getViewLifecycleScope(this.`$this_updateWithState`)
		val pickUp=this.`$this_updateWithState`.binding
			.pointerIndicator
		val dropOff=this.`$this_updateWithState`.binding
			.dropOffLabel
		// Only one label placement may run at a time
		val job=markerManager.job
		if(job!=null){
			// Cancelling before the new launch stops an older placement from finishing later and
			// overwriting the newer one.
			job.cancel(null)
		}
		markerManager.job=viewLifecycleScope.launch(block=MarkerRenderer(markerManager,pickUp,pickUpCoordinates,pickUpMarkerTopOffset,pickUpMarkerLeftOffset,dropOff,dropOffCoordinates,dropOffMarkerTopOffset,dropOffMarkerLeftOffset))
	}
	val `$this_updateWithState`=fragment
	val `$labelState`=labelState
}
