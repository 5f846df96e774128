/*
 * Composable entry for the profile screen: when invoked it reads the form state, readiness flag,
 * field errors and error model from Compose State holders and renders ProfileContent with them.
 * Until both the form state and the readiness flag are non-null it draws nothing, and because the
 * reads happen inside composition, later changes to those holders recompose it. Each callback is a
 * handler object built around the hosting fragment, and the list handler is also given the
 * ComposeView.
 */
package fr.quarevan.app.ui.module.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import app.errors2.GenericErrorUiModel
import app.launch.interstitial.SwitchAction
import app.ordertracking.ui.ListItemHandler
import app.ordertracking.ui.MultiActionHandler
import app.ordertracking.ui.ProfileActionHandler
import app.ordertracking.ui.RecapEventHandler
import app.profile.EmailUpdateHandler
import app.profile.ProfileBackPressAction
import app.profile.ProfileNavigationHandler
import app.profile.ProfileOpenSettingsAction
import app.ui2.FieldValidator

class ProfileScreenLambda(
    private val formState: State<ProfileFormContent?>,
    private val isReady: State<Boolean?>,
    private val form: ProfileFormContent.FormFields,
    private val fragment: GpProfileFragment,
    private val composeView: ComposeView,
    private val countries: State<Map<FieldValidator.FieldKind, ProfileFormContent.FieldError>>,
    private val errorUiModel: State<GenericErrorUiModel?>,
) {
    @Composable
    operator fun invoke() {
        val state = formState.value ?: return
        val ready = isReady.value ?: run {
            return
        }

        // New handler instances are created on each recomposition of this function.
        ProfileContent(
            state = state,
            form = form,
            countries = countries.value,
            errorUiModel = errorUiModel.value,
            isReady = ready,
            onBackPressAction = ProfileBackPressAction(fragment = fragment),
            onAcknowledgeSubmitError = MultiActionHandler(fragment = fragment, 1),
            onTitleInitialized = RecapEventHandler(fragment = fragment, 1),
            onOpenSettings = ProfileOpenSettingsAction(fragment = fragment),
            onListItem = ListItemHandler(1, fragment = fragment, composeView = composeView),
            onNavigation = ProfileNavigationHandler(fragment = fragment, 0),
            onActionHandler = ProfileActionHandler(fragment = fragment, 1),
            onChangeEmailLinkInitialized = EmailUpdateHandler(fragment = fragment, 0),
            onSwitch = SwitchAction(fragment = fragment, 1),
            modifier = null,
        )
    }
}
