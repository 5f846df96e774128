/*
 * Shows a booking's rating web page in a WebView and opens the in-app review once the user has
 * left feedback and the site has closed the page. The URL comes from the parcelled arguments, and
 * the view model is built by a factory that delegates to the injected provider. A coroutine
 * started at construction combines the view model's feedback flow with the web client's
 * closed-state flow. The review launch runs inside that combine step, and any error from it is
 * logged rather than passed on.
 */
package fr.quarevan.app.ui.module.booking.rating

import Cd.BindingFragment
import Cd.WebViewProgressBarSync
import Rh.ViewModelProvider
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import bb.BookingLogger
import ed.RateBookingBinding
import fe.setup
import fr.quarevan.app.R
import ha.ReviewLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import xh.viewBinding
import ye.RateBookingViewModel
import ye.RateBookingWebViewClient

@SuppressLint("BinaryOperationInTimber")
internal class RateBookingFragment(
    private val bookingWebViewClient: RateBookingWebViewClient,
    private val logger: BookingLogger,
    private val reviewLauncher: ReviewLauncher,
    private val viewModelProvider: ViewModelProvider<RateBookingViewModel>,
) : BindingFragment() {

    private val binding: RateBookingBinding by viewBinding(RateBookingBinding::bind)

    /**
     * Lazy because arguments are read on first use, here from onViewCreated; requireArguments
     * throws if none were set.
     */
    private val args by lazy { requireArguments().getParcelableCompat<RateBookingArgs>() }

    override val viewModel: RateBookingViewModel by viewModels {
        // viewModels calls this factory only when the fragment's store holds no instance yet, so
        // the provider is asked once per store.
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rate_booking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        val webView = binding.content
        webView.webChromeClient = WebViewProgressBarSync(binding.progress)
        // This is the same client instance whose closed-state flow is observed in init, so that
        // flow follows this WebView's navigation.
        webView.webViewClient = bookingWebViewClient
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(args.url)
    }

    init {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches CREATED and is cancelled when it
            // drops below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Launch the in-app review once feedback is left and the website has closed the rating page
                combine(
                    viewModel.hasLeftFeedback,
                    bookingWebViewClient.stateHasBeenFinallyClosed
                ) { hasLeftFeedback, closedByWebsite ->
                    if (hasLeftFeedback && closedByWebsite) {
                        // Catching Throwable keeps an exception from cancelling the collecting
                        // coroutine. That includes the exception requireActivity throws when the
                        // fragment is detached.
                        try {
                            reviewLauncher.launchReviewFlow(requireActivity())
                        } catch (e: Throwable) {
                            logger.log("Unable to launch in app review flow from rate booking screen. Error : $e")
                        }
                    }
                }.collect()
            }
        }
    }
}
