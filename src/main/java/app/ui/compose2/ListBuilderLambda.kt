/*
 * Uses one callback type for four jobs, chosen by kind, and casts both data and p1 to the types
 * that kind expects. Kind 0 fills a lazy list with walking-guide steps. Kind 1 forwards a phone
 * region code to the profile view model. Kind 2 returns a recap state with a new meeting point.
 * Any other kind publishes a chosen favorite as a fragment result.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.booking2.Favorite
import app.profile.ProfileFragment
import app.profile.UiEvent
import app.useraddress.PanelUserAddressResult
import app.useraddress.UserAddressFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiState

class ListBuilderLambda(private val data: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val content = data as WalkingGuideUiState.Content
                val steps = content.steps
                val size = steps.size
                val contentType = ListItemAccessor(steps)
                val itemContent = WalkingGuideItemContent(steps, content)
                // With a null key, rows are identified by position. ListItemAccessor gives each
                // row's content type, and WalkingGuideItemContent draws it from the same steps
                // list.
                scope.items(size, null, contentType, itemContent)
                return Unit
            }
            1 -> {
                val regionCode = p1 as String
                val host = data as ProfileFragment
                host.viewModel.onEvent(UiEvent.SelectPhoneCountry(regionCode))
                return Unit
            }
            2 -> {
                val state = p1 as RecapViewModel.RecapState
                // When meetingPointState is null it stays null. Otherwise only its meetingPoint is
                // replaced and every other field is kept.
                return state.copy(
                    meetingPointState = state.meetingPointState?.copy(
                        meetingPoint = (data as RecapEvent.OnSelectMeetingPointResult).meetingPoint
                    )
                )
            }
            else -> {
                // The favorite is wrapped in PanelUserAddressResult under the bundle key "result".
                // Only a listener registered for "panel_user_address_result" receives it.
                val favorite = p1 as Favorite
                (data as UserAddressFragment).setFragmentResult(
                    "panel_user_address_result",
                    bundleOf("result" to PanelUserAddressResult(favorite))
                )
                return Unit
            }
        }
    }
}
