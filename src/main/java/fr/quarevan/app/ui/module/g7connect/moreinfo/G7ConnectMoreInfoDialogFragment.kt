/*
 * Shows a help dialog drawn with Compose inside a fragment. onAttach injects the view model and
 * AppBrand. onCreateView then builds a ComposeView that renders Content in AppTheme. The title
 * depends on the brand: GP gets the general help title, and every other brand gets the
 * authentication variant. Validating dismisses the fragment. Closing uses an action that also
 * receives the ComposeView.
 */
package fr.quarevan.app.ui.module.g7connect.moreinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import brand.AppBrand
import injection.ActivityInjector
import app.ui.dialog.ValidationDialogs.Content
import app.ui.dialog.DismissAction
import app.ui.dialog.DismissAndHideAction
import app.ui.dialog.ScreenEventHandler as G7ConnectMoreInfoViewModel
import fr.quarevan.app.R
import javax.inject.Inject
import ui.base.StyledViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme

class G7ConnectMoreInfoDialogFragment : StyledViewModelFragment<G7ConnectMoreInfoViewModel>() {

    @Inject
    override lateinit var viewModel: G7ConnectMoreInfoViewModel

    @Inject
    lateinit var appBrand: AppBrand

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and appBrand are set before the base
        // class's attach logic runs. Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        composeView.disposeOnLifecycleDestroyed()

        composeView.setContent {
            AppTheme {
                // appBrand is read inside the composition, so it must already be injected, which
                // onAttach ensures.
                Content(
                    titleResId = when (appBrand) {
                        AppBrand.GP -> R.string.g7_connect_general_help_title
                        else -> R.string.g7_connect_general_help_title_authentication
                    },
                    onValidate = DismissAction(this@G7ConnectMoreInfoDialogFragment),
                    onClose = DismissAndHideAction(composeView, this@G7ConnectMoreInfoDialogFragment)
                )
            }
        }

        return composeView
    }
}
