/*
 * Hosts the payment card flow as a Compose dialog. It reads nav args from its arguments, builds
 * the view model through the factory with those args and renders PaymentCardContent. View model
 * events become calls on the parent fragment, which must implement PaymentCardResultHandler.
 * Screen tracking fires only for the subscription launch context.
 */
package paymentcard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import app.analytics.AnalyticsTracker
import app.factory.recent.FactoryUtils
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import livedata.observeEvent
import ui.theme.AppTheme2.ThemedContent
import transition.SharedAxisTransition
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class PaymentCardFragment(viewModelFactory: PaymentCardViewModel.PaymentCardViewModelFactory, private val tracker: AnalyticsTracker) : ViewModelDialog<PaymentCardViewModel>() {
  /**
   * Read lazily on first access. A missing NAV_ARGS parcelable throws IllegalArgumentException, so
   * arguments must be set before the view model or onResume reads them.
   */
  internal val navArgs by lazy { requireNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelable("NAV_ARGS", PaymentCardNavArgs::class.java) else requireArguments().getParcelable<PaymentCardNavArgs>("NAV_ARGS")) { "ChoosePaymentCardFragment cannot be launch without args" }
  }
  private val fragmentHolder = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
  /**
   * Created on first access through ViewModelCreator, which hands navArgs to the factory.
   */
  private val viewModelProvider = ViewModelLazy(PaymentCardViewModel::class, LazyStoreGetterOwner(fragmentHolder), ViewModelSupplierFourth(this, ViewModelCreator(viewModelFactory, this)), LazyExtrasOwnerGetter(fragmentHolder))
  override val viewModel: PaymentCardViewModel get() = viewModelProvider.value
  /**
   * The cast runs on first use, so a parent without this interface fails only when a result or
   * card cancel is first delivered.
   */
  internal val resultHandler by lazy { parentFragment as PaymentCardResultHandler
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enterTransition = SharedAxisTransition(true)
    exitTransition = SharedAxisTransition(true)
    reenterTransition = SharedAxisTransition(false)
    returnTransition = SharedAxisTransition(false)
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = requireContext()
    return ComposeView(context).also{ view -> view.disposeOnLifecycleDestroyed(); view.setContent { ThemedContent(content = {
      PaymentCardContent(fragment = this@PaymentCardFragment) }) }
    }
  }
  override fun onResume() {
    super.onResume()
    // Only subscription launches report the card info screen, and they do so on every resume.
    if (navArgs.paymentCardLaunchContext === PaymentCardLaunchContext.SUBSCRIPTION) {
    tracker.trackScreen(AnalyticsTracker.AnalyticsScreen.REGISTRATION_CARD_INFO, requireActivity(), this)
    }
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to viewLifecycleOwner. The Finish wasScanned flag is not passed on to the handler.
    viewModel.events.observeEvent(viewLifecycleOwner) { when (it) {
      is PaymentCardResult.Cancel -> resultHandler.onCancel()
      is PaymentCardResult.Skip -> resultHandler.onSkip()
      is PaymentCardResult.Finish -> resultHandler.onFinish() } }
  }
}
