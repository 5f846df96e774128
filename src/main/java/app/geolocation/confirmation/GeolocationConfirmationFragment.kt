/*
 * A bottom sheet that shows the pickup address from its arguments and reports the user's choice to
 * the parent under one request key and one bundle key. Tapping the address row posts Confirmed.
 * The button posts Validate with the launch context. The close action or cancelling the dialog
 * posts Dismissed. Injection runs in onAttach, before the view model is first read, because the
 * lazy factory calls the injected provider.
 */
package app.geolocation.confirmation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelLazy
import ui.base.ViewModelBottomSheet
import app.util.bundle.requireParcelable
import lazyutils.lazyWithMode as createLazy
import ui.compose.disposeOnLifecycleDestroyed
import injection.ActivityInjector
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ui.theme.AppTheme2 as AppTheme
import injection.ActivityInjector as FragmentInjector
import viewmodelsupport.FragmentOwnerProducer
import viewmodelsupport.OwnerCreationExtrasProducer
import viewmodelsupport.OwnerViewModelStoreProducer
import viewmodel.ViewModelFactoryProducer as SavedStateViewModelFactoryProducer

class GeolocationConfirmationFragment : ViewModelBottomSheet<GeolocationConfirmationViewModel>() {

    /**
     * Set by the activity injector in onAttach. It is read only when the view model factory runs.
     */
    @Inject
    lateinit var viewModelProvider: ConfirmationViewModelProvider

    /**
     * Read lazily because the arguments bundle is needed at first use, not at construction.
     * requireArguments throws if no arguments were set.
     */
    private val args by lazy {
        requireArguments().requireParcelable<GeolocationConfirmationArgs>(
            "geolocation-confirmation-extra_args"
        )
    }

    private val viewModelLazy: ViewModelLazy<GeolocationConfirmationViewModel>

    init {
        // The view model is scoped to this fragment and built by the injected provider.
        val factoryProducer = SavedStateViewModelFactoryProducer(this) { viewModelProvider.get() }
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread. The same lazy owner supplies both the view model store and the creation extras.
        val owner = createLazy(FragmentOwnerProducer(this), LazyThreadSafetyMode.NONE)
        viewModelLazy = ViewModelLazy(
            GeolocationConfirmationViewModel::class,
            OwnerViewModelStoreProducer(owner),
            factoryProducer,
            OwnerCreationExtrasProducer(owner),
        )
    }

    /**
     * The first access creates the view model through the factory. Reading it before onAttach
     * would touch viewModelProvider while it is still uninitialized and throw.
     */
    override fun getViewModel() = viewModelLazy.value

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the provider is already set when any later
        // lifecycle code asks for the view model.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * A back press or a tap outside cancels the dialog. This path posts Dismissed so the parent
     * gets the same result as from the close action.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            requestKey = "GEOLOCATION_CONFIRMATION_REQUEST_KEY",
            result = bundleOf(
                "GEOLOCATION_CONFIRMATION_BUNDLE_KEY" to ConfirmationResult.Dismissed
            )
        )
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // Each callback posts its result before calling dismiss(), so the parent
                    // receives it as the sheet closes. dismiss() does not trigger onCancel, so no
                    // second Dismissed is posted. The onConfirm callback reads args.launchContext
                    // at click time.
                    ConfirmationContent(
                        pickupAddress = args.pickUpAddress,
                        onConfirmClick = {
                            setFragmentResult(
                                requestKey = "GEOLOCATION_CONFIRMATION_REQUEST_KEY",
                                result = bundleOf(
                                    "GEOLOCATION_CONFIRMATION_BUNDLE_KEY" to ConfirmationResult.Confirmed
                                )
                            )
                            dismiss()
                        },
                        onConfirm = {
                            setFragmentResult(
                                requestKey = "GEOLOCATION_CONFIRMATION_REQUEST_KEY",
                                result = bundleOf(
                                    "GEOLOCATION_CONFIRMATION_BUNDLE_KEY" to
                                        ConfirmationResult.Validate(args.launchContext)
                                )
                            )
                            dismiss()
                        },
                        onDismiss = {
                            setFragmentResult(
                                requestKey = "GEOLOCATION_CONFIRMATION_REQUEST_KEY",
                                result = bundleOf(
                                    "GEOLOCATION_CONFIRMATION_BUNDLE_KEY" to ConfirmationResult.Dismissed
                                )
                            )
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
    }
}
