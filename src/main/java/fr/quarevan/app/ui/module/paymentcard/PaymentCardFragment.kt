/*
 * Hosts the payment card screen as a Compose view inside a fragment. Hilt builds the view model
 * through an assisted factory that receives the navigation arguments. Those arguments are read
 * lazily from the fragment's bundle, so they are parsed only when the view model or onResume first
 * needs them.
 */
package fr.quarevan.app.ui.module.paymentcard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Tracker

@AndroidEntryPoint
class PaymentCardFragment : BaseFragment<PaymentCardViewModel>() {

    @Inject
    lateinit var tracker: Tracker

    /**
     * Hilt calls the factory with navArgs only when no stored instance exists, so a view model
     * kept across recreation keeps the arguments it was first built with.
     */
    override val viewModel: PaymentCardViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PaymentCardViewModel.Factory> { factory ->
                factory.create(navArgs)
            }
        }
    )

    /**
     * requireArguments throws when the fragment has no bundle, and requireNotNull throws when the
     * "args" entry is absent, so a fragment opened without PaymentCardNavArgs fails on first
     * access.
     */
    private val navArgs: PaymentCardNavArgs by lazy {
        val bundle = requireArguments()
        // The typed getter only exists from API 33 on.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("args", PaymentCardNavArgs::class.java)
        } else {
            bundle.getParcelable<PaymentCardNavArgs>("args")
        }
        requireNotNull(parcelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view's lifecycle owner, so the composition ends with the fragment's
        // view rather than with the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { PaymentCardScreen(viewModel = viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen in the subscription flow records the
        // screen again; other launch contexts are never tracked.
        if (navArgs.paymentCardLaunchContext == PaymentCardLaunchContext.SUBSCRIPTION) {
            tracker.track(Tracker.Screen.REGISTRATION_CARD_INFO, requireActivity(), this)
        }
    }
}
