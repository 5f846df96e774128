/*
 * Fragment that shows the error screen in Compose and logs one monitoring event once its view
 * exists. Its arguments are read lazily through navArg. The view model is built by an injected
 * factory from those arguments, so injection must run before the view model is first read. The
 * Compose content passes the fragment itself to ErrorContent, which reads the view model's state.
 */
package fr.quarevan.app.ui.module.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import ui.base.StyledViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import androidinjection.AndroidInjection as ActivityInjector
import app.account.NetworkMonitor
import app.account.NetworkMonitor.MonitorEvent
import ui.theme.AppStyle.AppTheme as Brand
import ui.theme.AppTheme2.ThemedContent
import viewmodel.daggerViewModels

import javax.inject.Inject

class G7ErrorDialog : StyledViewModelFragment<G7ErrorViewModel>() {

    @Inject
    lateinit var viewModelFactory: G7ErrorViewModel.G7ErrorViewModelFactory

    override val viewModel by daggerViewModels<G7ErrorViewModel> { viewModelFactory.create(args) }

    @Inject lateinit var monitor: NetworkMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both injected fields are set before the rest of
        // creation runs.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            ThemedContent(Brand.GP) {
                ErrorContent(
                    this@G7ErrorDialog
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       // A status is logged only for server errors; for example, an offline error carrying 500
       // still logs no status.
       val errorCode = when{
           !args.isServerError -> null
           args.errorCodeStatus == null -> null
           else -> args.errorCodeStatus
       }

       // The event type depends only on isServerError, not on whether a code is present.
       val monitorEvent = if (args.isServerError) MonitorEvent.SPLASH_SCREEN_SERVER_ERROR
       else MonitorEvent.SPLASH_SCREEN_OFFLINE_ERROR

       // With no code, null is passed instead of a map; otherwise the extras are status mapped to
       // the code, such as status to 503.
       monitor.logEvent(monitorEvent, errorCode?.let { c -> mapOf("status" to c) })
    }

    internal val args: G7ErrorArgs by lazy { navArg() }
}
