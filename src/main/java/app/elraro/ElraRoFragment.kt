/*
 * Shows a bottom sheet whose Compose content renders PhoneNumberViewModel state and sends user
 * input back to it as ElraRoEvent values. The view model is built from the parcelled ElraRoArgs by
 * the injected factory, and a PickCountrySharedViewModel comes through activity-based getters. In
 * onViewCreated, picked countries are forwarded to the view model, and each view model effect
 * hands a result to listener before the sheet dismisses. Injection in onAttach must come before
 * either lazy view model is read.
 */
package app.elraro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import app.util.bundle.requireParcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.db.mapper.ResourceProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.Modifier
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import injection.ActivityInjector as FragmentInjector
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import ktx.ActivityCreationExtrasGetter
import ktx.ActivityViewModelProvider
import ktx.ActivityViewModelStoreGetter
import ktx.ViewModelSupplierFourth as FragmentFactoryProducer
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner

class ElraRoFragment : ViewModelBottomSheet<PhoneNumberViewModel>() {
    @Inject lateinit var viewModelFactory: PhoneNumberViewModel.Factory
    @Inject lateinit var navigator: ResourceProviderFactory
    /**
     * Set by the caller to receive the result; when it is null the result is dropped, but the
     * sheet still dismisses.
     */
    var listener: ResultListener? = null

    /**
     * Read on first access from the ARGS entry, so arguments must be set before anything touches
     * it.
     */
    private val args: ElraRoArgs by lazy { requireArguments().requireParcelable<ElraRoArgs>("ARGS", MissingArgsMessage()) }
    private val viewModelLazy: ViewModelLazy<PhoneNumberViewModel>
    private val pickCountryViewModelLazy: ViewModelLazy<PickCountrySharedViewModel>

    init {
        // The lambda only captures viewModelFactory and args, so the init block reads neither of
        // them; they are used only when the lambda runs.
        val viewModelCreator: (SavedStateHandle) -> ViewModel = { viewModelFactory.create(args) }
        val factoryProducer = FragmentFactoryProducer(this, viewModelCreator)
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        viewModelLazy = ViewModelLazy(
            PhoneNumberViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner)
        )
        // navigator.get() must yield a ViewModel; any other type fails the cast when this creator
        // runs.
        val sharedViewModelCreator: (SavedStateHandle) -> ViewModel = { navigator.get() as ViewModel }
        val activityFactoryProducer = { ActivityViewModelProvider(this, sharedViewModelCreator)() as ViewModelProvider.Factory }
        pickCountryViewModelLazy = ViewModelLazy(
            PickCountrySharedViewModel::class,
            ActivityViewModelStoreGetter(this),
            activityFactoryProducer,
            ActivityCreationExtrasGetter(this)
        )
    }

    private val pickCountryViewModel: PickCountrySharedViewModel
        get() = pickCountryViewModelLazy.value

    /**
     * JvmName keeps this getter from compiling to getViewModel(), which would clash with the
     * override below.
     */
    @get:JvmName("viewModelValue") val viewModel: PhoneNumberViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): PhoneNumberViewModel = viewModel

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the lateinit fields are set before the base class's
        // attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Peek height equals the screen height, so the collapsed sheet can show up to the full
        // screen; a dialog that is not a BottomSheetDialog is returned untouched.
        val heightPixels = resources.displayMetrics.heightPixels
        bottomSheetDialog?.behavior?.peekHeight = heightPixels
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            AppTheme {
                // Until state holds a value, observeAsState yields null and nothing is drawn.
                val viewState by viewModel.state.observeAsState()
                viewState?.let {
                    // Callbacks map field edits and the save choice to view-model events, open the
                    // country picker seeded with the region code, or close the sheet.
                    ElraRo(
                        it,
                        { text, fieldKind ->
                            viewModel.onAction(
                                ElraRoEvent.OnUpdateField(text, fieldKind)
                            )
                        },
                        { viewModel.onAction(ElraRoEvent.SavePhoneNumberBeforeSubmitting(it)) },
                        { regionCode -> PickCountryDialogFragment().apply { arguments = bundleOf("EXTRA_DEFAULT_COUNTRY_ID" to regionCode, "EXTRA_FORCE_G7_CONNECT_THEME" to false) }.show(childFragmentManager, "") },
                        { DismissWithResult(composeView, this@ElraRoFragment).invoke() },
                        { DismissDialog(this@ElraRoFragment).invoke() },
                        Modifier,
                        args.shouldEditPhone
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each effect reaches listener first, then closes the sheet; observing with
        // viewLifecycleOwner binds delivery to the view.
        viewModel.effects.observeEvent(viewLifecycleOwner) { result -> listener?.onResult(result); dismiss() }
        pickCountryViewModel.countryPicked.observeEvent(viewLifecycleOwner) { viewModel.onAction(ElraRoEvent.OnUpdatePhoneCountry(it)) }
    }
}
