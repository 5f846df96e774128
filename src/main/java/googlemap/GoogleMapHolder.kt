package googlemap

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the map a view shows once it is ready, and tells when its camera starts to move (with the
 * reason GoogleMap gives: a gesture, an API or a developer animation) and when it comes to rest.
 */
class GoogleMapHolder {
    private val mutableGoogleMapFlow = MutableStateFlow<GoogleMap?>(null)
    val googleMapFlow: StateFlow<GoogleMap?> = mutableGoogleMapFlow

    private val mutableOnCameraIdle = MutableSharedFlow<Unit>(replay = 1)
    val onCameraIdle: SharedFlow<Unit> = mutableOnCameraIdle

    private val mutableOnDragStateChanged = MutableSharedFlow<Int>()
    val onDragStateChanged: SharedFlow<Int> = mutableOnDragStateChanged

    fun attach(scope: CoroutineScope, map: GoogleMap) {
        mutableGoogleMapFlow.value = map
        map.setOnCameraIdleListener {
            scope.launch { mutableOnCameraIdle.emit(Unit) }
        }
        map.setOnCameraMoveStartedListener { reason ->
            scope.launch { mutableOnDragStateChanged.emit(reason) }
        }
    }
}
