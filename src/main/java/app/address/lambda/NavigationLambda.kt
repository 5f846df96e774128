/*
 * Dispatches a one-argument callback on its construction-time category. Category 0 toggles the
 * work flag on a favorite address. Category 1 supplies the navigation view model from the
 * activity's provider. Any other value reports a tutorial scroll with the given int.
 */
package app.address.lambda

import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.NavigationViewModel
import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment
import fr.quarevan.app.ui.module.tutorial.TutorialEvent
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import kotlin.Unit
import androidx.lifecycle.SavedStateHandle

class NavigationLambda(private val payload: Any, private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        when (category) {
            0 -> {
                val fragment = payload as FavoriteAddressFragment
                val isWorkEnabled = p1 as Boolean

                fragment.viewModel.onEvent(
                    AddressDetailEvent.ToggleUseAsWorkEvent(
                        favoriteWorkState = isWorkEnabled,
                    ),
                )
            }
            1 -> {
                // The saved-state handle is only cast and otherwise ignored; the view model comes
                // from the activity's provider.
                p1 as SavedStateHandle
                val activity = payload as NavigationActivity
                // This branch returns the view model itself, not Unit, so the caller must use the
                // returned value.
                return activity.viewModelProvider.get() as NavigationViewModel
            }
            else -> (payload as TutorialDialogFragment).viewModel.onAction(TutorialEvent.UserScroll(p1 as Int))
        }
        return Unit
    }
}
