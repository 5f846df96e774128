/*
 * Hosts a Compose screen inside a dialog fragment. The screen's two buttons become
 * `PromotionAction` values sent to the view model, and back is handed to the activity's
 * dispatcher. Each URL the view model publishes is opened through an `IntentLauncher` built for
 * the host activity.
 */
package fr.quarevan.app.ui.module.subscriptionpromotion.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import javax.inject.Provider
import navigation.IntentLauncher
import app.settings.SettingsScreen
import ui.theme.AppTheme2

class SubscriptionPromotionFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    viewModelProvider: Provider<SubscriptionPromotionViewModel>
) : ViewModelDialog<SubscriptionPromotionViewModel>() {

    // The view model instance comes from the injected provider
    override val viewModel: SubscriptionPromotionViewModel by viewModels {
        // The provider is called only when this fragment's view model store has no instance yet. A
        // recreated view therefore keeps the same model.
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            AppTheme2 {
                SettingsScreen(
                    onFirst = { viewModel.onAction(PromotionAction.BusinessPassInfo) },
                    onSecond = { viewModel.onAction(PromotionAction.LeClubInfo) },
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        // A URL already held by the view model was opened by an earlier view, so it is not reopened.
        val storedUrl = viewModel.url.value
        var skipStoredUrl = storedUrl != null
        // Because the observer is tied to the view lifecycle, a new observer is registered for
        // each new view.
        viewModel.url.observe(viewLifecycleOwner) { urlToOpen ->
            if (skipStoredUrl) {
                skipStoredUrl = false
                // Only the first delivery is checked, and it is compared by identity. If the
                // stored string is redelivered it is skipped, but a newly fetched link opens even
                // when its text is identical.
                if (urlToOpen === storedUrl) return@observe
            }
            externalNavigator.openUrl(urlToOpen, null)
        }
    }

    /**
     * This is lazy, so `requireActivity` runs only when the first URL is opened, by which point
     * the fragment is attached.
     */
    private val externalNavigator: IntentLauncher by lazy { externalNavigatorFactory.create(requireActivity()) }
}
