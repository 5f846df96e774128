/*
 * Hosts the cab code screen on a view-bound layout and reflects the view model's state in it.
 * onViewCreated first wires the toolbar, the code field and the buttons to listener objects built
 * on this fragment. It then observes error events, which open an error dialog, and connection
 * events, which go to PaymentAuthHandler. Two coroutines in the view lifecycle scope follow
 * uiState and run a started collector, and both are cancelled when the view is destroyed. The
 * companion exposes binding8 as a KProperty for those listeners.
 */
package fr.quarevan.app.ui.module.g7connect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.db.mapper.ResourceProviderFactory
import app.g7connect.insets.KeyboardVisibilityState
import app.location.LocationSource
import app.nav.BackClickListener
import app.nav.ConnectFocusListener
import app.nav.ContinueClickListener
import app.nav.PaymentAuthHandler
import app.nav.SubmitClickListener
import app.nav.SubmitFormClickListener
import app.service.ui.UiPlaceholder
import app.viewbinding.viewBinding
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentG7ConnectBinding
import kotlinx.coroutines.launch
import livedata.observeEvent
import navigation.IntentLauncher
import ui.base.ViewModelFragment
import ui.dialog.showErrorDialog
import javax.inject.Provider
import kotlin.reflect.KProperty

/**
 * G7 Connect: the user types the code of the taxi they are in; the view model checks it, asks for
 * the service level of an adapted taxi and sends the order. More information opens the help dialog.
 */
class G7ConnectFragment(
    intentLauncherFactory: IntentLauncher.IntentLauncherFactory,
    navigator: ResourceProviderFactory,
    dependencies: Provider<*>,
    val geoLocator: LocationSource,
    keyboardVisibilityState: KeyboardVisibilityState,
    uiPlaceholder: UiPlaceholder,
) : ViewModelFragment<G7ConnectViewModel>(R.layout.fragment_g7_connect) {

    /**
     * The Provider is asked only when the view model store has no instance, and its result is cast
     * to G7ConnectViewModel.
     */
    override val viewModel: G7ConnectViewModel by viewModels {
        viewModelFactory { initializer { dependencies.get() as G7ConnectViewModel } }
    }

    /**
     * Bound from the fragment's root view with FragmentG7ConnectBinding::bind; the companion's
     * properties array refers to this property by reference.
     */
    val binding8: FragmentG7ConnectBinding by viewBinding(FragmentG7ConnectBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding8.toolbar.setNavigationOnClickListener(BackClickListener(this))
        binding8.cabCodeInput.onFocusChangeListener = ConnectFocusListener(this)
        binding8.moreInfo.setOnClickListener(ContinueClickListener(this))
        binding8.addCard.setOnClickListener(SubmitClickListener(this))
        binding8.submit.setOnClickListener(SubmitFormClickListener(this))
        viewModel.errorMessageLiveData.observeEvent(viewLifecycleOwner) { requireActivity().showErrorDialog(it) }
        // Each connection event is passed to the handler's invoke.
        viewModel.taxiConnectedLiveData.observeEvent(viewLifecycleOwner) { PaymentAuthHandler(this, 0).invoke(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted state sets the code field and the three optional sections.
            viewModel.uiState.collect { uiModel ->
                binding8.cabCodeInput.isEnabled = uiModel.canModifyCode
                // Hidden sections use GONE rather than INVISIBLE, so they take no space; for
                // example, shouldShowNightCab false removes the night cab toggle from the layout.
                binding8.nightCabToggle.visibility = if (uiModel.featureVisibilities.shouldShowNightCab) View.VISIBLE else View.GONE
                binding8.addCard.visibility = if (uiModel.featureVisibilities.shouldShowAddCard) View.VISIBLE else View.GONE
                binding8.referenceGroup.visibility = if (uiModel.featureVisibilities.shouldShowReference) View.VISIBLE else View.GONE
            }
        }
        // A separate coroutine, because collect suspends and would block the uiState collection if
        // both shared one launch.
        viewLifecycleOwner.lifecycleScope.launch { G7ConnectStartedCollector(this@G7ConnectFragment).collect() }
    }

    companion object {
        /** The screen's delegated properties, as its listeners read them. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val properties: Array<KProperty<Any?>> = arrayOf(G7ConnectFragment::binding8 as KProperty<Any?>)
    }
}
