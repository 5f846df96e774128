/*
 * Shows a non-cancelable dialog that renders a view-model-supplied HTML page in a
 * JavaScript-enabled WebView. The AuthSource passed to show is stored in the arguments, and the
 * view model factory reads it from there. The view model's state LiveData switches the stateful
 * layout between loading, content and error. The toolbar and the error retry send actions back to
 * the view model. The injected bridge is exposed to page scripts, and its callback is a
 * WebAuthListener wrapping this fragment. When the view model emits a result, the dialog is
 * dismissed and the result is published as a fragment result.
 */
package ixdelix

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.util.bundle.requireParcelable
import app.viewbinding.viewBinding
import androidx.core.os.bundleOf
import errorview.showError
import fr.quarevan.app.BuildConfig
import fr.quarevan.app.R
import app.ui.binding.WebPageBinding as DialogPaymentIxdeLixBinding
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixBridge
import injection.ActivityInjector
import javax.inject.Inject
import ui.base.ProgressWebChromeClient
import ui.base.ViewModelFragment
import viewmodel.providedViewModel as assistedViewModel
import ixdelix.IxdeLixResult as PaymentIxdeLixResult
import ixdelix.IxdeLixState as PaymentIxdeLixUiState

class IxdeLixDialogFragment : ViewModelFragment<IxdeLixViewModel>(
    R.layout.dialog_payment_card_authentication
) {

    companion object Launcher {

        @JvmStatic
        fun show(args: AuthSource, fragmentManager: FragmentManager) {
            IxdeLixDialogFragment().apply {
                // The "ARGS" key must match the key read back when the view model is created.
                arguments = bundleOf("ARGS" to args)
                isCancelable = false
            }.show(fragmentManager, "card_authentication")
        }
    }

    @Inject
    lateinit var viewModelFactory: IxdeLixViewModel.Factory

    @Inject
    lateinit var webAppInterface: IxdeLixBridge

    private val binding by viewBinding(DialogPaymentIxdeLixBinding::bind)

    override val viewModel: IxdeLixViewModel by assistedViewModel {
        // Built lazily on first access, from the AuthSource stored under "ARGS" by show.
        viewModelFactory.create(requireArguments().requireParcelable("ARGS", MissingArgumentsMessage()))
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything else so the lateinit factory and bridge are set before
        // onViewCreated or the first viewModel access.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // On each resume the dialog window is sized to 95% of the display. For example, 1080×2340
        // pixels becomes 1026×2223 after conversion to Int.
        dialog?.window?.let { window ->
            DisplayMetrics().also { metrics ->
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                window.setLayout(
                    (metrics.widthPixels * 0.95f).toInt(),
                    (metrics.heightPixels * 0.95f).toInt()
                )
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.generalToolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            // Returns true only for the close and retry items, so other menu items are left
            // unhandled.
            override fun onMenuItemClick(item: MenuItem): Boolean =
                when (item.itemId) {
                    R.id.close -> {
                        viewModel.onAction(IxdeLixAction.Close)
                        true
                    }
                    R.id.retry -> {
                        viewModel.onAction(IxdeLixAction.Retry)
                        true
                    }
                    else -> false
                }
        })

        with(binding.internalWeb) {
            webChromeClient = ProgressWebChromeClient(binding.progressBar)
            webViewClient = WebViewClient()

            // This is a process-wide static switch, so it affects every WebView in the app, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

            // JavaScript must be on for the page to call the interface registered below.
            settings.javaScriptEnabled = true

            // Page scripts reach the injected bridge under the global name "WebAppInterface".
            addJavascriptInterface(webAppInterface, "WebAppInterface")
        }

        webAppInterface.callback = WebAuthListener(this)

        with(viewModel) {
            // Observers are bound to the view lifecycle, so they stop when the dialog's view is
            // destroyed.
            state.observe(viewLifecycleOwner, ::showState)

            result.observe(viewLifecycleOwner, ::goBackWithResult)
        }
    }

    private fun showState(state: PaymentIxdeLixUiState) {
        when (state) {
            is PaymentIxdeLixUiState.Loading -> {
                // Switches the stateful layout to the given state view
                binding.errorWebView.showState(R.id.stateLoading)
            }

            is PaymentIxdeLixUiState.Content -> {
                with(binding) {
                    errorWebView.showState(R.id.stateContent)
                    with(state.model) {
                        // The base URL lets relative links and scripts in the HTML string resolve.
                        // A null history URL leaves no separate history entry.
                        internalWeb.loadDataWithBaseURL(baseUrl, htmlPage, "text/html", "UTF-8", null)
                    }
                }
            }

            is PaymentIxdeLixUiState.Error -> {
                // The error view's retry sends the same Retry action as the toolbar item.
                binding.errorWebView.showError(state.error.message) {
                    viewModel.onAction(IxdeLixAction.Retry)
                }
            }
        }
    }

    private fun goBackWithResult(result: PaymentIxdeLixResult) {
        // Dismissal tolerates an already-saved state instead of failing, and the result is still
        // set afterwards.
        dismissAllowingStateLoss()

        // The listener must register with exactly this request key and read the result under the
        // bundle key.
        setFragmentResult(
            "PAYMENT_CARD_AUTHENTICATION_REQUEST_KEY",
            bundleOf("PAYMENT_CARD_AUTHENTICATION_BUNDLE_KEY" to result)
        )
    }
}
