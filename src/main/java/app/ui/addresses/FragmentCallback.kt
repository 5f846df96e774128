/*
 * Packs three unrelated callbacks into one function object, and casts both the stored owner and
 * the argument to the types the chosen branch needs. Kind 0 builds a view model from the
 * fragment's parcelable arguments, kind 1 applies a service level's radar zoom to a map view
 * model's UI state, and any other kind dismisses a dialog fragment. If the owner or the argument
 * does not match the branch, the call fails with a ClassCastException.
 */
package app.ui.addresses

import androidx.lifecycle.SavedStateHandle
import bundles.requireParcelable
import coffee.prompt.ComposeDialogFragment
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesArgs
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment
import address.MapViewModel
import radar.RadarZoom
import app.booking2.ServiceLevel

// kind selects which owner's callback this instance runs
class FragmentCallback(private val onCreateBundle: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // The handle is only cast and then not used, because the factory reads the
                // fragment's arguments bundle under "args" instead.
                argument as SavedStateHandle
                val favoriteaddressesfragment = onCreateBundle as FavoriteAddressesFragment
                favoriteaddressesfragment.viewModelFactory.create(
                    favoriteaddressesfragment.requireArguments().requireParcelable("args", null) as FavoriteAddressesArgs
                )
            }
            1 -> {
                val serviceLevel = argument as ServiceLevel
                val mapViewModel = onCreateBundle as MapViewModel
                mapViewModel.logger.log("New radar zoom level value : ${serviceLevel.radarZoomLevel?.value}", null)
                // A null zoom level is still logged, but it leaves the UI state unchanged;
                // otherwise the state is replaced by a copy that carries the new level.
                serviceLevel.radarZoomLevel?.let { zoomLevel ->
                    mapViewModel.uiState.value = mapViewModel.uiState.value.copy(radarZoom = RadarZoom.Level(zoomLevel.value))
                }
            }
            else -> {
                argument as Unit
                (onCreateBundle as ComposeDialogFragment).dismiss()
                // Unit is returned explicitly so that this branch yields a value like the others.
                Unit
            }
        }
    }
}
