/*
 * Hosts the support screen as a dialog whose view is a Compose view. The view model comes from an
 * injected provider and is read both by the composed screen content and by two observers. The
 * content is set in onCreateView, and the observers start in onViewCreated, once the view
 * lifecycle exists, each in its own coroutine. The external launcher is built from the activity
 * only when first needed.
 */
package fr.quarevan.app.ui.module.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation.IntentLauncher
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ktx.viewLifecycleScope
import support.SupportMessageObserver
import support.SupportStateObserver
import ui.theme.AppTheme2 as AppTheme

class SupportFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    viewModelProvider: Provider<SupportViewModel>,
) : ViewModelDialog<SupportViewModel>() {

    /**
     * The provider is called only when the fragment's ViewModelStore has no instance yet, so the
     * same view model survives configuration changes.
     */
    override val viewModel: SupportViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }
    /**
     * Lazy because requireActivity throws before the fragment is attached; the launcher is created
     * on first use and then reused.
     */
    val externalNavigator by lazy {
        externalNavigatorFactory.create(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
        }.also { viewGroup ->
            viewGroup.setContent {
                AppTheme {
                    // The same ComposeView is passed down so the item action handler built from it
                    // can reach the view.
                    SupportScreenContent(
                        fragment = this@SupportFragment,
                        composeView = viewGroup,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Separate launches so that, if one observer suspends while collecting, the other still
        // runs.
        viewLifecycleScope.launch {
            SupportStateObserver(this@SupportFragment)()
        }
        viewLifecycleScope.launch {
            SupportMessageObserver(this@SupportFragment)()
        }
    }
}
