/*
 * Bound to an OrderRecapFragment, opens the booking confirmation dialog for the given
 * BookingConfirmationArgs and sets where its result goes.
 */
package app.recap

import app.bookingconfirmation.BookingConfirmationArgs
import app.bookingconfirmation.BookingConfirmationDialogFragment
import bookingresult.BookingConfirmationListener
import bundles.BundleFactory
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class BookingConfirmationRequest(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<BookingConfirmationArgs, Unit> {
    override fun invoke(args: BookingConfirmationArgs) {
        val receiver = this.receiver as OrderRecapFragment
        // Registering before show lets the dialog's result under this key reach
        // BookingConfirmationListener. Tying it to the view lifecycle drops the listener once the
        // fragment's view is destroyed.
        receiver.childFragmentManager.setFragmentResultListener(
            "BOOKING_CONFIRMATION_REQUEST_KEY",
            receiver.getViewLifecycleOwner(),
            BookingConfirmationListener(receiver)
        )
        BookingConfirmationDialogFragment().apply {
            // The dialog reads its args from the NAV_ARGS key.
            arguments = BundleFactory.bundleOf(Pair("NAV_ARGS", args))
        }.show(receiver.childFragmentManager, "BookingConfirmationDialog")
    }
}
