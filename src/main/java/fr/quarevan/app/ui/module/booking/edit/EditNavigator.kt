/*
 * Turns edition navigation requests into actions on a host fragment: a trip detail dialog in its
 * child fragment manager, an email through a launcher built from the injected factory, or a back
 * press on its activity. Instances come from the assisted Factory, which supplies the host at
 * runtime.
 */
package fr.quarevan.app.ui.module.booking.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import navigation.DorleNexState
import navigation.IntentLauncher
import navigation.Navigator
import app.tripdetail.EstimationDetailItem
import app.tripdetail.TripDetailFragment

class EditNavigator @AssistedInject constructor(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    @Assisted private val host: Fragment
) : Navigator<EditNavigator.Destination> {

    sealed class Destination : DorleNexState {
        internal data class TripDurationPrice(
            val args: EstimationDetailItem.Price.WithDetails
        ) : Destination()

        data class Referent(
            val email: String,
            val subject: String,
            val body: String
        ) : Destination()

        data object Back : Destination()
    }

    @AssistedFactory
    interface Factory {
        fun create(host: Fragment): EditNavigator
    }

    // Created on first use, once the host is attached to its activity
    private val navigator by lazy { externalNavigatorFactory.create(host.requireActivity()) }

    override fun navigate(destination: Destination) {
        when (destination) {
            is Destination.TripDurationPrice -> {
                val fragment = TripDetailFragment()
                // Price details travel under the "args" key of the dialog's arguments.
                fragment.arguments = bundleOf("args" to destination.args)
                // The child fragment manager ties the dialog to the host's lifecycle, under the
                // "trip-duration" tag.
                fragment.show(host.childFragmentManager, "trip-duration")
            }
            is Destination.Referent -> {
                // The first Referent navigation creates the lazy launcher, so the host must be
                // attached to an activity then.
                navigator.sendEmail(
                    subject = destination.subject,
                    body = destination.body,
                    emails = arrayOf(destination.email)
                )
            }
            is Destination.Back -> host.requireActivity().onBackPressed()
        }
    }
}
