/*
 * Compose map screen that keeps a marker position and a bearing in remembered state, draws them on
 * a GoogleMap and reacts to changes through launched effects. MapScreen seeds that state from the
 * taxi. TargetCollector then updates it whenever the taxi changes. CameraMoveToTarget moves the
 * camera when the target changes, and CameraMoveNotifier reports and follows each new marker
 * position. GestureCameraListener checks every camera position change for a user gesture.
 * LocationMap builds the map properties from location permissions and a loaded style, and draws
 * MarkerContent inside the map.
 */
package app.location2

import android.Manifest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.bearing.BearingFormatter
import app.mapstyle.loadMapStyle
import app.taxi.CameraTarget
import app.taxi.TaxiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun MapScreen(
  modifier: Modifier = Modifier,
  initialPosition: LatLng?,
  taxi: TaxiState?,
  target: CameraTarget?,
  onGesture: () -> Unit,
  onMapLoaded: () -> Unit = {},
  onLocationChanged: (LatLng) -> Unit,
  contentPadding: PaddingValues
) {
  // Remembered once, so later taxi values reach this state only through the TargetCollector
  // effect; an AnimatedTaxi with no coordinates starts as null.
  val location = remember {
    // Use start or first coordinate for initial marker position
    mutableStateOf(
      when (taxi) {
        is TaxiState.AnimatedTaxi -> taxi.coordinates.firstOrNull()
        is TaxiState.SimpleTaxi -> taxi.position
        null -> null
      }
    )
  }
  // Holds a BearingFormatter built from the taxi's bearing; only SimpleTaxi carries one, so every
  // other state, null included, starts at 0f.
  val zoom = remember {
    mutableStateOf(
      BearingFormatter(
        when (taxi) {
          is TaxiState.SimpleTaxi -> taxi.bearing
          else -> 0f
        }
      )
    )
  }

  val cameraPositionState = rememberCameraPositionState(init = MapSwitchFunction(0))
  LocationMap(location.value, zoom.value.value, cameraPositionState, modifier, initialPosition, onMapLoaded, content = contentPadding)
  
  LaunchedEffect(taxi) {
    TargetCollector(taxi, location, zoom).invoke()
  }
  LaunchedEffect(target) {
    CameraMoveToTarget(target, initialPosition, cameraPositionState, location).invoke()
  }
  // Keyed on the position itself, so each new coordinate restarts the effect and cancels a camera
  // move that is still running.
  LaunchedEffect(location.value) {
    CameraMoveNotifier(target, initialPosition, cameraPositionState, location, onLocationChanged).invoke()
  }

  // Runs after every camera position change; the reason check inside ignores moves started from
  // code, such as the ones above.
  LaunchedEffect(cameraPositionState.position) {
    GestureCameraListener(cameraPositionState, onGesture).invoke()
  }
}

val DefaultLocation = LatLng(48.8584, 2.2945)

@OptIn(ExperimentalPermissionsApi::class)
@Composable fun LocationMap(
  target: LatLng?,
  zoom: Float ,
  state: CameraPositionState,
  modifier: Modifier,
  initialPosition: LatLng?,
  onMapLoaded: () -> Unit,
  properties: MapProperties = run {
    val permissionsState = rememberMultiplePermissionsState(
      listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )
    // The user's location is shown only when every location permission is granted
    val granted = permissionsState.permissions.all { it.status.isGranted }
    val context = LocalContext.current
    // Remembered without keys, so the properties, including isMyLocationEnabled and the loaded
    // style, are computed once at first composition.
    val mapProperties = remember {
      mutableStateOf(
        MapProperties(
          isBuildingEnabled = false,
          isMyLocationEnabled = granted,
          mapStyleOptions = loadMapStyle(context),
          mapType = MapType.NORMAL
        )
      )
    }
    mapProperties.value
  },
  settings: MapUiSettings = MapUiSettings(
    indoorLevelPickerEnabled = false,
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabledDuringRotateOrZoom = false,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = true
  ),
  content: PaddingValues
) {
  GoogleMap(
    modifier = modifier,
    cameraPositionState = state,
    properties = properties,
    uiSettings = settings,
    onMapLoaded = onMapLoaded,
    contentPadding = content
  ) {
    MarkerContent(zoom, target, initialPosition)
  }
}
