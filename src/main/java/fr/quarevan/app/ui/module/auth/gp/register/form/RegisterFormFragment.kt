/*
 * Registration form screen that mixes View-based fields with a Compose phone input. It gets three
 * view models: the form view model from a lazily produced owner, and the country and shared
 * registration-state view models from the activity's store, so other fragments of the same
 * activity see the same instances. onCreate postpones the enter transition and onViewCreated
 * resumes it only after the toolbar, password helpers, field trackers, terms span and insets
 * listener are wired. The form view model's LiveData streams are then routed to handlers,
 * registrationState is forwarded to the shared view model, and the phone field is hosted in a
 * ComposeView.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import ui.base.ViewModelDialog as BaseFragment
import app.viewbinding.viewBinding as fragmentViewBinding
import callbacks.AssistedFactoryProducer
import callbacks.ProviderFactoryProducer
import callbacks.TermsClickAction
import com.google.android.material.textfield.TextInputLayout
import composeutils.disposeOnViewTreeLifecycleDestroyed
import databinding.FragmentRegisterFormBinding
import eventhandlers.OpenAccountFillHandler
import livedata.observeEvent
import formcallbacks.FieldFocusTracker
import formcallbacks.FieldTextTracker
import formcallbacks.FormUpdateHandler
import formcallbacks.NavigationClickListener
import formcallbacks.OpenLoginFormHandler
import formcallbacks.PasswordHelperFocusListener
import formcallbacks.PasswordHelperTextWatcher
import formcallbacks.RegisterClickListener
import app.ui.register.TermsCheckedListener
import formcallbacks.ViewModelFactoryProducer
import formobservers.CountryUiHandler
import formobservers.InformationHandler
import formobservers.NoNetworkHandler
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.common.country.CountryViewModel
import javax.inject.Provider
import keyboard.KeyboardClosedCallback
import lazyutils.lazyWithMode
import app.loading.DialogLifecycleObserver as LifecycleHelper
import passwordtoggle.PasswordFocusChangeListener
import passwordtoggle.PasswordTextChangeCallback
import passwordtoggle.PasswordToggleClickListener
import passwordtoggle.PasswordToggleHelper
import registration.state.SharedRegistrationViewModel as SharedRegistrationStateViewModel
import spans.appendClickable
import textwatchers.TextChangeWatcher
import toolbar.setupMultiLinesToolbar
import app.analytics.AnalyticsTracker as Tracker
import trackingevents.TrackingEvents
import transitions.DirectionalTransition
import transitions.SharedElementTransition
import viewmodelsupport.ActivityCreationExtrasProducer
import viewmodelsupport.ActivityFactoryProducer
import viewmodelsupport.ActivityViewModelStoreProducer
import viewmodelsupport.FragmentFactoryProducer
import viewmodelsupport.FragmentOwnerProducer
import viewmodelsupport.KeyboardInsetsListener
import viewmodelsupport.OwnerCreationExtrasProducer
import viewmodelsupport.OwnerViewModelStoreProducer

class RegisterFormFragment(
    viewModelProvider: Provider<RegisterFormViewModel>,
    countryViewModelProvider: Provider<CountryViewModel>,
    registrationStateViewModelFactory: SharedRegistrationStateViewModel.Factory,
    private val tracker: Tracker,
) : BaseFragment<RegisterFormViewModel>() {

    /**
     * The run block executes once at construction and yields a ViewModelLazy; the owner is
     * computed lazily without synchronization and shared by the store and creation-extras
     * producers, so both resolve the same owner.
     */
    override val viewModel: RegisterFormViewModel by run {
        val factoryProducer = FragmentFactoryProducer(this, ViewModelFactoryProducer(viewModelProvider, 0))
        val owner = lazyWithMode(FragmentOwnerProducer(this), LazyThreadSafetyMode.NONE)
        ViewModelLazy(
            RegisterFormViewModel::class,
            OwnerViewModelStoreProducer(owner),
            factoryProducer,
            OwnerCreationExtrasProducer(owner),
        )
    }
    /**
     * Scoped to the activity's ViewModelStore, so the instance outlives this fragment and is
     * shared with other fragments in the same activity.
     */
    private val countryViewModel: CountryViewModel by ViewModelLazy(
        CountryViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityFactoryProducer(this, ProviderFactoryProducer(countryViewModelProvider, 1)),
        ActivityCreationExtrasProducer(this),
    )
    /**
     * Also activity-scoped, built through the assisted factory; it receives every
     * registrationState value in onViewCreated.
     */
    private val registrationStateViewModel: SharedRegistrationStateViewModel by ViewModelLazy(
        SharedRegistrationStateViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityFactoryProducer(this, AssistedFactoryProducer(registrationStateViewModelFactory, 2)),
        ActivityCreationExtrasProducer(this),
    )

    /**
     * Bound to the view inflated in onCreateView, so it is usable only once that view exists.
     */
    val binding: FragmentRegisterFormBinding by fragmentViewBinding(FragmentRegisterFormBinding::bind)

    /**
     * One helper holds the password visibility state used both to pick the start icon and by the
     * toggle, text and focus callbacks.
     */
    private val passwordToggle = PasswordToggleHelper()

    /**
     * Assigned in onViewCreated from the view lifecycle; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleHelper: LifecycleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with startPostponedEnterTransition at the end of onViewCreated; if that call were
        // skipped the enter transition would stay postponed.
        postponeEnterTransition()
        sharedElementEnterTransition = SharedElementTransition()
        reenterTransition = DirectionalTransition(false)
        exitTransition = DirectionalTransition(true)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_register_form, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen from the back stack logs the screen
        // again.
        tracker.trackScreen(
            Tracker.AnalyticsScreen.REGISTRATION,
            requireActivity(),
            this,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so a new helper is created each time the view is recreated.
        lifecycleHelper = LifecycleHelper(viewLifecycleOwner.lifecycle)

        binding.toolbar.setupMultiLinesToolbar()
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        // Password Toggle Visibility Setup
        binding.password.passwordToggle()

        // Must come after passwordToggle(), which installs PasswordFocusChangeListener on the
        // layout; that listener is captured here and handed to the edit text's
        // PasswordHelperFocusListener.
        val passwordFocusListener = binding.password.onFocusChangeListener
        val passwordHelper = binding.passwordHelper
        binding.passwordEditText.onFocusChangeListener =
            PasswordHelperFocusListener(passwordFocusListener, this, passwordHelper)
        binding.passwordEditText.addTextChangedListener(PasswordHelperTextWatcher(passwordHelper, this))

        // CallBacks
        binding.registerBtn.setOnClickListener(RegisterClickListener(this))

        // Each call wraps the field's current focus listener; for the password field that is the
        // PasswordHelperFocusListener set above, so helper and tracking callbacks are chained.
        binding.firstName.observeTextInputChange(TrackingEvents.Form.Register.FirstName)
        binding.lastName.observeTextInputChange(TrackingEvents.Form.Register.LastName)
        binding.email.observeTextInputChange(TrackingEvents.Form.Register.Email)
        binding.password.observeTextInputChange(TrackingEvents.Form.Register.Password)

        // Terms & conditions checkbox text with a clickable span
        val termsCheckBox = binding.termsCdsCheckBox
        // Builds the label as the plain conditions text followed by the terms text as a clickable
        // span.
        val gpTermsCds = SpannableStringBuilder()
        val conditionsText = getString(R.string.register_conditions_text)
        val termsText = getString(R.string.register_terms_btn)
        gpTermsCds.append(conditionsText)
        appendClickable(gpTermsCds, termsText, TermsClickAction(this, 1))
        // Wraps the builder in an immutable SpannedString before handing it to the checkbox.
        termsCheckBox.text = SpannedString(gpTermsCds)
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.termsCdsCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.termsCdsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this))

        // Keyboard closing is detected through the root's window insets
        val root = binding.root
        val onKeyboardClosed = KeyboardClosedCallback(this, 2)
        // The insets listener receives the fragment and the keyboard-closed callback.
        ViewCompat.setOnApplyWindowInsetsListener(root, KeyboardInsetsListener(this, onKeyboardClosed))

        // Start entry animation
        startPostponedEnterTransition()

        viewModel.openLoginFormEvent.observe(viewLifecycleOwner, OpenLoginFormHandler(this, 0))
        countryViewModel.countryUiLiveData.observe(viewLifecycleOwner, CountryUiHandler(this, 1))
        // Each registrationState value is passed directly to the shared view model's saveState.
        viewModel.registrationState.observe(viewLifecycleOwner, registrationStateViewModel::saveState)
        viewModel.showNoNetworkEvent.observeEvent(viewLifecycleOwner, NoNetworkHandler(this, 1))
        viewModel.showInformationEvent.observeEvent(viewLifecycleOwner, InformationHandler(this, 1))
        viewModel.openAccountFillEvent.observe(viewLifecycleOwner, OpenAccountFillHandler(this, 1))
        viewModel.formUpdates.observe(viewLifecycleOwner, FormUpdateHandler(this, 0))

        binding.phoneValue.disposeOnViewTreeLifecycleDestroyed()
        binding.phoneValue.setContent {
            // observeAsState starts at null until the LiveData emits, which RegisterFormContent
            // treats as nothing to draw.
            val phoneValue = viewModel.phoneValue.observeAsState()
            RegisterFormContent(phoneValue, this)
        }
    }

    /**
     * Sets a clear-text end icon and a checkable start icon whose drawable reflects the helper's
     * current visibility, then registers the toggle, text and focus callbacks.
     */
    private fun TextInputLayout.passwordToggle() {
        endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        isStartIconCheckable = true
        setStartIconDrawable(
            if (passwordToggle.shouldShowPassword(this))
                R.drawable.ic_password_visibility_on
            else
                R.drawable.ic_password_visibility_off
        )

        passwordToggle.setup(this)

        // Both icons show only when there is text: with a null edit text or empty text,
        // isNullOrEmpty is true and isVisible becomes false.
        val isVisible = !editText?.text?.toString().isNullOrEmpty()

        isEndIconVisible = isVisible
        isStartIconVisible = isVisible

        setStartIconOnClickListener(PasswordToggleClickListener(passwordToggle, this))

        editText?.addTextChangedListener(TextChangeWatcher(PasswordTextChangeCallback(passwordToggle, this)))

        // Replaces the layout's focus listener; onViewCreated reads this listener back and chains
        // it into the edit text's focus handling.
        onFocusChangeListener = PasswordFocusChangeListener(this)
    }

    /**
     * Adds focus and text tracking for one field tagged with its tracking event; the previous
     * focus listener is passed on rather than dropped, and a layout with no edit text is left
     * unchanged.
     */
    fun TextInputLayout.observeTextInputChange(field: TrackingEvents.Form.Register) {
        val fieldEditText = editText
        if (fieldEditText != null) {
            val previousFocusListener = fieldEditText.onFocusChangeListener
            fieldEditText.onFocusChangeListener =
                FieldFocusTracker(previousFocusListener, this@RegisterFormFragment, fieldEditText, field)
            fieldEditText.addTextChangedListener(FieldTextTracker(fieldEditText, this@RegisterFormFragment, field))
        }
    }
}
