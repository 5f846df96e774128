package app.map.camera

import address.CameraUpdate
import app.geo.toLocation
import app.geo2.toLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import fr.quarevan.app.ui.module.home.map.HomeMapEventHandler
import googlemap.GoogleMapHolder
import java.time.Duration
import kotlin.math.min
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import homemap.MapVisibleRegionUiModel
import maps.animateCamera
import maps.moveCameraTo

/**
 * State shared by the move-start and idle handlers: a commanded move waits in pendingTarget until
 * its idle, then becomes lastTarget.
 */
class CameraTracker {

    private companion object {
        private val DEBOUNCE_DELAY = Duration.ofMillis(200)
    }

    /** Wrapper de la carte utilisé pour exécuter les déplacements de caméra. */
    lateinit var mapHolder: GoogleMapHolder

    /** Listener recevant les résultats (CameraEvent) après exécution/idle. */
    var listener: HomeMapEventHandler? = null

    /**
     * Set at each move start by MarkerRestoreHandler; read and cleared by the next idle.
     */
    var isUserGesture: Boolean = false

    /**
     * Dernière commande [CameraUpdate] demandée par l’application.
     * - Mise en place à chaque [moveToTarget].
     * - Mémorisée comme [lastTarget] lorsque l’idle suit le déplacement.
     */
    var pendingTarget: CameraUpdate? = null
    var lastTarget: CameraUpdate? = null

    /**
     * Appelé par [CameraIdleHandler] quand la caméra est idle.
     * - Si l’idle résulte d’un drag utilisateur : émet [CameraEvent.DraggedByUser].
     * - Sinon, si une cible est en attente : la mémorise comme dernière cible et émet [CameraEvent.TargetReached].
     */
    suspend fun notifyCameraIdle() {
        val map = mapHolder.googleMapFlow.filterNotNull().first()
        // The flag is cleared here, so only the first idle after a gesture reports a drag.
        if (isUserGesture) {
            isUserGesture = false
            listener?.also {
                map.cameraPosition
                it.handleAction(CameraEvent.DraggedByUser)
            }
        } else {
            pendingTarget?.let { target ->
                lastTarget = target
                listener?.also {
                    map.cameraPosition
                    it.handleAction(CameraEvent.TargetReached(target = target))
                }
            }
            // Cleared on every non-gesture idle, so each target is reported at most once.
            pendingTarget = null
        }
    }

    /** Récupère les coins visibles de la carte. */
    suspend fun getVisibleBounds(): MapVisibleRegionUiModel = mapHolder.googleMapFlow
        .filterNotNull()
        .first()
        .projection
        .visibleRegion
        .run {
            MapVisibleRegionUiModel(
                topLeftCorner = farLeft.toLocation(),
                topRightCorner = farRight.toLocation(),
                bottomLeftCorner = nearLeft.toLocation(),
                bottomRightCorner = nearRight.toLocation(),
            )
        }

    suspend fun flushPendingTarget() {
        when {
            // A pending target wins; lastTarget is nulled at every move start, so it is replayed
            // only if the camera has not moved since.
            pendingTarget != null -> moveToTarget(pendingTarget!!)
            lastTarget != null -> moveToTarget(lastTarget!!)
            else -> {
                // no-op
            }
        }
    }

    /**
     * Exécute le déplacement de caméra décrit par [target]. Un [CameraUpdate.Target] comme un
     * [CameraUpdate.Area] donnera [CameraEvent.TargetReached] dès réception de l’idle.
     */
    suspend fun moveToTarget(target: CameraUpdate) {
        val map = mapHolder.googleMapFlow.filterNotNull().first()
        // Set before the camera call so the idle ending this move finds it; a gesture before that
        // idle clears it.
        pendingTarget = target
        when (target) {
            is CameraUpdate.Target -> {
                map.moveCameraTo(
                    coordinates = target.coordinates,
                    zoomLevel = target.zoomLevel,
                    animate = target.shouldAnimate(),
                    timeOut = DEBOUNCE_DELAY,
                )
            }

            is CameraUpdate.Area -> {
                val coordinates = target.coordinateList
                val containingBoxWidthPx = target.containingBoxWidthPx
                val bounds = coordinates.map {
                    it.toLatLng()
                }.run {
                    // An empty coordinateList includes no point, and build() then throws.
                    LatLngBounds.Builder().also {
                        for (point in this) {
                            it.include(point)
                        }
                    }.build()
                }
                // Padding is capped at half the box height minus one: height 300 and padding 200
                // give 149, leaving 2 px for the bounds.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    // bounds
                    bounds,
                    // framing
                    containingBoxWidthPx,
                    target.containingBoxHeightPx,
                    min(
                        target.padding,
                        target.containingBoxHeightPx / 2 - 1,
                    )
                )
                map.animateCamera(
                    cameraUpdate,
                    target.animateCamera,
                    DEBOUNCE_DELAY,
                )
            }
        }
    }

}
