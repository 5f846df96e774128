/*
 * Drives the registration confirmation screen, where the user enters a one-time code received by
 * SMS and can edit the phone number. Clicks, PIN entry, SMS results, country picks and
 * shared-state changes are all turned into ConfirmEvents and passed to
 * RegisterConfirmViewModel.handleAction. The view model answers through LiveData, one-shot events
 * and a loading flow, which this fragment renders. User state is mirrored both ways with the
 * activity-scoped registration view model, so other registration screens see the same data. When
 * the finish event fires, a payment card dialog is shown, and its outcome returns to the view
 * model through ConfirmPaymentCardListener.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import ui.base.ViewModelDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.compose.disposeOnLifecycleDestroyed
import form.phoneFormField
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentConfirmRegisterBinding
import app.errors2.GenericErrorUiModel
import registration.state.SharedRegistrationViewModel as SharedRegistrationStateViewModel
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import javax.inject.Provider
import insets.applyTopInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.observeEvent
import loading.buildLoadingDialog
import app.loading.DialogLifecycleObserver
import text.errorTextOf
import ui.theme.AppTheme2 as OrangeTaxiComposeTheme
import transition.SharedAxisTransition
import app.viewbinding.viewBinding
import app.ui.glue.HomeNavAction
import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment
import fr.quarevan.app.ui.module.main.MainScreenArguments
import fr.quarevan.app.ui.module.auth.gp.register.form.navigateBack

/**
 * Dependencies come in through the constructor, so the fragment must be created by a
 * FragmentFactory that supplies them, not through the default no-argument path.
 */
class ConfirmRegisterFragment(
    viewModelProvider: Provider<RegisterConfirmViewModel>,
    countryViewModelProvider: Provider<PickCountrySharedViewModel>,
    registrationStateViewModelFactory: SharedRegistrationStateViewModel.Factory,
    oneTimeCodeRetrieverFactory: SmsCodeReader.SmsCodeReaderFactory,
    private val tracker: AnalyticsTracker
) : ViewModelDialog<RegisterConfirmViewModel>() {

    /**
     * Bound to the inflated view, so it may only be read between onViewCreated and view
     * destruction; it is public because PinEnteredAdapter reads errorText through it.
     */
    val binding: FragmentConfirmRegisterBinding by viewBinding(FragmentConfirmRegisterBinding::bind)

    /**
     * Built on first use, which is the listen call in onViewCreated, and tied to the fragment's
     * lifecycle rather than the view's.
     */
    private val oneTimeCodeRetriever by lazy { oneTimeCodeRetrieverFactory.create(lifecycle) }

    /**
     * Scoped to this fragment; the factory asks the injected provider for an instance the first
     * time the property is read.
     */
    override val viewModel: RegisterConfirmViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }
    /**
     * Activity-scoped, so the same instance and its saved state are shared with the other
     * registration screens hosted by that activity.
     */
    private val registrationStateViewModel: SharedRegistrationStateViewModel by activityViewModels {
        viewModelFactory { initializer { registrationStateViewModelFactory.create(createSavedStateHandle()) } }
    }
    /**
     * Also activity-scoped, so a country chosen on the picker screen reaches this fragment through
     * countryPicked.
     */
    private val countryPickerViewModel: PickCountrySharedViewModel by activityViewModels {
        viewModelFactory { initializer { countryViewModelProvider.get() } }
    }

    /**
     * Holds the loading dialog currently on screen, so the next loading emission can cancel it
     * before deciding whether to show a new one.
     */
    private var dialog: AlertDialog? = null

    private lateinit var lifecycleHelper: DialogLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = SharedAxisTransition(true)
        reenterTransition = SharedAxisTransition(false)
        exitTransition = SharedAxisTransition(true)
        returnTransition = SharedAxisTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_confirm_register, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the SMS consent screen or another activity
        // logs the screen again.
        tracker.trackScreen(AnalyticsTracker.AnalyticsScreen.REGISTRATION_CODE, requireActivity(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)

        binding.toolbar.applyTopInsets()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.pinInput.setOnPinEnteredListener(PinEnteredAdapter(this))

        // Submits the PIN field's current text as it is, whether or not every digit has been
        // filled.
        binding.submitButton.setOnClickListener { viewModel.handleAction(ConfirmEvent.SubmitCode(binding.pinInput.text.toString())) }
        binding.resendButton.setOnClickListener { viewModel.handleAction(ConfirmEvent.ResendCode) }

        // Only a found message leads anywhere: its consent intent is started with request code 2,
        // and the reply is parsed in onActivityResult and sent on as SmsReceived. Other results
        // are ignored.
        oneTimeCodeRetriever.listen { result -> if (result is SmsCodeReader.SmsReaderResult.MessageWithCodeFound) startActivityForResult(result.consentIntent, 2) }

        // Once signed in, the new account is offered to add a card; the dialog's outcome leads on
        // to the tip (card added) or home (cancelled or skipped).
        viewModel.finishEvent.observeEvent(viewLifecycleOwner) { showPaymentCardDialog() }
        // This observer and the next keep the two states in step: shared registration state
        // changes are pushed into this view model, and this view model's user state is saved back
        // to the shared one.
        registrationStateViewModel.liveState.observe(viewLifecycleOwner) { state -> viewModel.handleAction(ConfirmEvent.UpdateState(state)) }
        viewModel.userState.observe(viewLifecycleOwner, registrationStateViewModel::saveState)
        viewModel.uiState.observe(viewLifecycleOwner) { state -> onUiStateChanged(state) }
        viewModel.otpCode.observeEvent(viewLifecycleOwner, ::fillCode)
        // No navigation happens here; the event is fed back to the view model as ConfirmSuccess,
        // which leaves the next step to the view model.
        viewModel.navigateEvent.observeEvent(viewLifecycleOwner) { viewModel.handleAction(ConfirmEvent.ConfirmSuccess) }
        // The Boolean carried by loadingEvent shows (true) or hides (false) the code error text;
        // the loading spinner itself comes from loadingState below.
        viewModel.loadingEvent.observeEvent(viewLifecycleOwner, ::showErrorCode)
        viewModel.errorEvent.observeEvent(viewLifecycleOwner, ::showError)

        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle stays at least CREATED until the view is destroyed, so collection
            // runs for the view's whole life and stops with it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingState.collectLatest { loading ->
                    dialog?.cancel()
                    if (loading) {
                        val loadingDialog = buildLoadingDialog(
                            this@ConfirmRegisterFragment,
                            { viewModel.handleAction(ConfirmEvent.HideLoading) },
                            null
                        )
                        loadingDialog.show()
                        dialog = loadingDialog
                    }
                }
            }
        }

        // A region code picked on the shared picker is handed to the view model as
        // CountrySelected.
        countryPickerViewModel.countryPicked.observeEvent(viewLifecycleOwner) { regionCode -> viewModel.handleAction(ConfirmEvent.CountrySelected(regionCode)) }

        binding.phone.apply {
            disposeOnLifecycleDestroyed()
            setContent {
                // Recomposes on every uiState change; until the first value arrives, state.value
                // is null and no field is drawn.
                val state = viewModel.uiState.observeAsState()
                OrangeTaxiComposeTheme {
                    state.value?.let {
                        phoneFormField(
                            phoneNumber = it.phone,
                            onNumberChanged = { viewModel.handleAction(ConfirmEvent.OnPhoneChanged(it)) },
                            onStartPickCountry = { viewModel.handleAction(ConfirmEvent.PickCountry(it.regionCode ?: "FR")) },
                            errorMessage = errorTextOf(state.value?.phoneError),
                            regionCode = it.regionCode,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                            label = stringResource(2132018690)
                        )
                    }
                }
            }
        }
    }

    /** Shown in the child manager, the dialog is tied to this screen rather than the activity. */
    private fun showPaymentCardDialog() {
        val dialog = PaymentCardDialogFragment()
        // The arguments go under the args key as PaymentCardNavArgs with the SUBSCRIPTION launch
        // context, together with the LAUNCHED_WITH_FRAGMENT_API_KEY flag set to true.
        dialog.arguments = bundleOf(
            "args" to PaymentCardNavArgs(true, PaymentCardLaunchContext.SUBSCRIPTION),
            "LAUNCHED_WITH_FRAGMENT_API_KEY" to true
        )
        // The listener turns a dismissal into OnPaymentAddCancelledOrSkipped and a success into
        // OnPaymentAddFinished, leaving the choice of the next screen to the view model.
        dialog.listener = ConfirmPaymentCardListener(this)
        dialog.show(childFragmentManager, "PAYMENT_CARD_HOST_FRAGMENT")
    }

    private fun onUiStateChanged(it: ConfirmRegisterUiModel?) {
        // The resend button follows its model, so it stays off while the resend countdown runs.
        it ?: return
        binding.resendButton.text = it.resendUiModel.text
        binding.resendButton.isEnabled = it.resendUiModel.isEnabled
    }

    private fun fillCode(code: String) {
        // Fills the PIN field with a code supplied by the view model, for example one taken from
        // the SMS consent reply.
        binding.pinInput.setText(code)
    }

    private fun showErrorCode(show: Boolean) {
        binding.errorText.isInvisible = !show
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code the code retriever's consent screen is started with
        if (requestCode == 2) {
            // Every result for this request code is forwarded, including a declined consent or a
            // null intent, so the view model receives whatever parseSmsMessage makes of it.
            viewModel.handleAction(ConfirmEvent.SmsReceived(oneTimeCodeRetriever.parseSmsMessage(data, resultCode)))
        }
    }

    private fun showError(value: GenericErrorUiModel?) {
        val context = context
        // Nothing is shown when the fragment is detached and has no context, or when the event
        // carries no model.
        if (context != null && value != null) {
            MaterialAlertDialogBuilder(context)
                .setCancelable(true)
                .setMessage(value.message)
                .setPositiveButton(R.string.continue_button, null)
                .show()
        }
    }
}
