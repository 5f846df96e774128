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
import app.booking.edit.FragmentAction
import app.booking.edit.MultiActionFunction
import app.booking.edit.ViewModelCreator
import app.db.mapper.ResourceProviderFactory
import app.factory.recent.FactoryUtils
import app.nav.ArgumentsProvider
import app.nav.DispatchFunction1
import app.profile.CountrySelectionHandler
import app.profile.SharedViewModelCreator
import com.google.android.material.bottomsheet.BottomSheetDialog
import di.FragmentInjector
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.helper.ViewSetup
import ui.theme.AppTheme2 as AppTheme
import ktx.ActivityCreationExtrasGetter
import ktx.ActivityViewModelProvider
import ktx.ActivityViewModelStoreGetter
import ui.viewmodel.FragmentFactoryProducer
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner

class ElraRoFragment : ViewModelBottomSheet<PhoneNumberViewModel>() {
    @Inject lateinit var viewModelFactory: PhoneNumberViewModel.Factory
    @Inject lateinit var navigator: ResourceProviderFactory
    @Inject lateinit var navListener: ResultListener

    /**
     * Arguments are parsed on first access, not when the fragment is constructed.
     */
    private val args: ElraRoArgs by lazy(ArgumentsProvider(this, 1))
    private val viewModelLazy: ViewModelLazy<PhoneNumberViewModel>
    private val pickCountryViewModelLazy: ViewModelLazy<PickCountrySharedViewModel>

    init {
        val viewModelCreator = ViewModelCreator(this, 1)
        val factoryProducer = FragmentFactoryProducer(this, viewModelCreator)
        // NONE skips locking, so this owner must only be read from one thread.
        val owner = FactoryUtils.createLazy(FragmentHolder(this), LazyThreadSafetyMode.NONE)
        // Scoped to this fragment's own store, so the state lives as long as the fragment.
        viewModelLazy = ViewModelLazy(
            PhoneNumberViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner)
        )
        val sharedViewModelCreator = SharedViewModelCreator(this, 2)
        val activityFactoryProducer = ActivityViewModelProvider(this, sharedViewModelCreator)
        // Held in the activity's store, so other screens in the same activity share this instance
        // and its picked country.
        pickCountryViewModelLazy = ViewModelLazy(
            PickCountrySharedViewModel::class,
            ActivityViewModelStoreGetter(this),
            activityFactoryProducer,
            ActivityCreationExtrasGetter(this)
        )
    }

    private val pickCountryViewModel: PickCountrySharedViewModel
        get() = pickCountryViewModelLazy.value

    override val viewModel: PhoneNumberViewModel
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so viewModelFactory and the other injected fields are
        // set before later callbacks read them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val heightPixels = resources.displayMetrics.heightPixels
        // With the peek height at full screen height, the collapsed sheet already shows at full
        // height.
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
                val viewState by viewModel.state.observeAsState()
                // observeAsState yields null until the view model emits a state, so nothing is
                // drawn before then.
                viewState?.let {
                    ElraRo(
                        it,
                        { text, fieldKind ->
                            viewModel.onAction(
                                ElraRoEvent.OnUpdateField(text, fieldKind)
                            )
                        },
                        CountrySelectionHandler(this@ElraRoFragment, 1),
                        DispatchFunction1(this@ElraRoFragment, 1),
                        ConfirmAction(composeView, this@ElraRoFragment),
                        CancelAction(this@ElraRoFragment),
                        null,
                        args.shouldEditPhone
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewSetup.setUp(this)
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and do not
        // pile up when the view is recreated.
        viewModel.effects.observeEvent(viewLifecycleOwner, FragmentAction(this, 1))
        pickCountryViewModel.pickedCountry.observeEvent(viewLifecycleOwner, MultiActionFunction(this, 1))
    }
}
