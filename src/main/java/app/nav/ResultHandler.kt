/*
 * A FragmentResultListener that wraps the result bundle's card authentication parcelable in a
 * G7ConnectEvent and passes it to the fragment's view model through onAction.
 */
package app.nav

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

/**
 * Hands the card authentication page's result to G7 Connect's view model.
 */
class ResultHandler(private val fragment: G7ConnectFragment) : FragmentResultListener {
    /**
     * The request key is not checked, so every result delivered to this listener is read under the
     * same bundle key.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.onAction(
            G7ConnectEvent.PaymentIxdeLixResultEvent(result.requireParcelable("PAYMENT_CARD_AUTHENTICATION_BUNDLE_KEY")),
        )
    }
}
