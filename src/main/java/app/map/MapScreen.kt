/*
 * Builds the map screen, a Google map inside a bottom-sheet scaffold whose three buttons each
 * launch a camera animation in a coroutine tied to the composition. showMap keeps the camera, UI
 * settings, map properties and marker states in remembered state. It passes the button callbacks
 * to navigationButtons and draws the markers through MarkersContent. toolbar wraps showMap under a
 * Back button, and locationLabel draws a round icon.
 */
package app.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch
import ui.theme.AppTheme2
import fr.quarevan.app.R

@Composable
fun showMap() {
    // Starts centred on the Eiffel Tower at zoom 18; all three button animations move this same
    // state.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(PlaceCatalog.eiffelTower.latlng, 18f)
    }
    // Rotation, tilt, the zoom buttons, the map toolbar and the indoor level picker are off, while
    // pinch zoom stays on.
    var uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true
            )
        )
    }
    // Read here because the remember calculation below is not composable and cannot read
    // LocalContext itself; the context is needed to load the raw map style resource.
    val appContext = LocalContext.current
    val properties by remember {
        mutableStateOf(
            MapProperties(
                isBuildingEnabled = false,
                isMyLocationEnabled = false,
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(appContext, R.raw.map_style),
                mapType = MapType.NORMAL
            )
        )
    }

    // The two markers start on the Eiffel Tower and Porte de Clichy; remember keeps their states
    // across recompositions.
    val markerState = remember { mutableStateOf(MarkerState(position = PlaceCatalog.eiffelTower.latlng)) }
    val secondMarkerState = remember { mutableStateOf(MarkerState(position = PlaceCatalog.porteDeClichy.latlng)) }

    //Use for cameraAnimation
    val scope = rememberCoroutineScope()
    // Its landmarks feed the animations and its stations and airports become markers; the Place2
    // entries are the companion objects, so every instance lists the same places.
    val places= PlaceCatalog()

    // Whatever the labels say, the first button zooms to a random level, the second flies to a
    // random landmark and the third fits two random landmarks; each runs in scope, which is
    // cancelled when showMap leaves the composition.
    navigationButtons(
        onZoomIn = { scope.launch { ZoomRandomly(cameraPositionState, places) } },
        onZoomOut = { scope.launch { AnimateToRandomPlace(cameraPositionState, places) } },
        onRecenter = { scope.launch { FitBoundsAnimation(cameraPositionState, places) } }
    ) {
        // Fills the scaffold's content slot, and the sheet with the buttons is drawn over it.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings
        ) {
            // render the markers of the places
            MarkersContent(places, markerState.value, secondMarkerState.value)
        }
    }
}

// Scaffold with a top bar and the map as content
@Composable
fun toolbar(
    modifier: Modifier = Modifier,
    onBackToMainList:() -> Unit = {}
) {
    // AppTheme2.colors supplies the background behind the whole screen.
    val theme = AppTheme2.colors

    Scaffold(
        modifier = modifier.background(theme.background),
        topBar = {
            TextButton(onClick = onBackToMainList) {
                Text("Back")
            }
        }
    ) {
        // The whole map screen, with its own bottom-sheet scaffold, is nested inside this
        // scaffold's content.
        showMap()
    }
}


// Round icon of 40dp with the image centered
@Composable
fun locationLabel(
    id: Int
) {
    val theme = AppTheme2.colors

    // The 2 dp padding comes before the background, so the filled circle is 36 dp wide inside the
    // 40 dp box.
    Box(
        modifier = Modifier
            .size(40.dp)
            .padding(2.dp)
            .background(theme.primary, CircleShape),
    ) {
        // id must name a drawable resource; with a null content description, screen readers skip
        // the image.
        Image(
            painter = painterResource(id),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

// Bottom sheet scaffold holding the camera buttons, the map being the content
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun navigationButtons(
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onRecenter: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // Keeps the sheet's expanded or collapsed state across recompositions.
    val scaffoldState = rememberBottomSheetScaffoldState()

    // The sheet is a row of three evenly spaced buttons with rounded top corners, and content
    // receives the map.
    BottomSheetScaffold(
        sheetContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Button(onClick = onZoomIn) { Text("Zoom in") }
                Button(onClick = onZoomOut) { Text("Zoom out") }
                Button(onClick = onRecenter) { Text("Recenter") }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        content = content
    )
}
