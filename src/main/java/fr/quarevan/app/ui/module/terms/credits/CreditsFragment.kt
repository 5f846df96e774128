/*
 * Shows a credits dialog built with Compose, whose text combines the app name with a formatted
 * build-date string taken from resources. The view model is scoped to the fragment and comes from
 * the injected provider. The screen's callbacks pass user actions on to that view model.
 */
package fr.quarevan.app.ui.module.terms.credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import javax.inject.Provider
import fr.quarevan.app.R
import app.ixrivik.IxriVikViewModel
import app.ixrivik.VersionScreen2 as VersionScreen
import ui.theme.AppTheme2.ThemedContent
import ktx.ViewModelSupplierFourth

internal class CreditsFragment(
    viewModelProvider: Provider<IxriVikViewModel>,
) : ViewModelDialog<IxriVikViewModel>() {
    /**
     * The provider is only called when this fragment's own store has no IxriVikViewModel, so
     * the instance is kept across configuration changes.
     */
    override val viewModel by viewModels<IxriVikViewModel>(
        ownerProducer = { this },
        factoryProducer = ViewModelSupplierFourth(this) { viewModelProvider.get() },
    )

    /**
     * The inflater and container go unused because the view is a ComposeView built on the
     * fragment's context, and requireContext throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            ThemedContent {
                val buildDate = getString(R.string.build_date, "10.7.0")
                // The build date is already formatted and becomes the second format argument after
                // the app name, so credits_content must accept two arguments in that order.
                val text = getString(R.string.credits_content, getString(R.string.app_name), buildDate)
                VersionScreen(
                    versionLabel = text,
                    onBack = { viewModel.close() },
                    onLogout = { viewModel.openLicenses() },
                )
            }
        }
    }
}
