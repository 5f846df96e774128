/*
 * Shows the licenses list as a Compose dialog whose only action, passed as the trailing lambda of
 * LicensesView, closes it through the view model. The view model lives in this fragment's own
 * store and is built from the injected provider only when that store has none. That lets the same
 * instance survive configuration changes.
 */
package fr.quarevan.app.ui.module.terms.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import javax.inject.Provider
import licenses.LicensesView
import licenses.LicensesViewModel
import ui.theme.AppTheme2.ThemedContent
import ktx.ViewModelSupplierFourth

class LicensesFragment(
    viewModelProvider: Provider<LicensesViewModel>,
) : ViewModelDialog<LicensesViewModel>() {
    override val viewModel by viewModels<LicensesViewModel>(
        ownerProducer = { this },
        factoryProducer = ViewModelSupplierFourth(this) { viewModelProvider.get() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            ThemedContent {
                LicensesView { viewModel.close() }
            }
        }
    }
}
