/*
 * A lazy action over a fragment chosen by kind: kind 0 sends the passenger-phone event to the
 * booking edition view model, kind 1 reads the required ElraRoArgs from the fragment's arguments,
 * and any other kind dismisses the details fragment. The result comes back as Any, so callers must
 * cast it to what their kind yields, and the fragment must be the type its kind casts to.
 */
package app.booking.edit

import androidx.fragment.app.t_2
import app.bundle.requireParcelable
import app.elraro.ElraRoArgs
import app.elraro.ElraRoFragment
import app.elraro.MissingArgsMessage
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.detail.BriroTecDetailsFragment

class FragmentAction(
    private val fragment: t_2,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val frag = fragment as BookingEditionFragment
                val event = BookingEditEvent.OnPassengerPhone
                frag.getViewModel().onAction(
                    event
                )
            }
            1 -> {
                val frag = fragment as ElraRoFragment
                val arguments = frag.requireArguments()
                val key = "ARGS"
                val error = MissingArgsMessage()
                // The args are read under the key ARGS, and MissingArgsMessage is passed in for
                // the case where they are absent.
                arguments.requireParcelable<ElraRoArgs>(key, error)
            }
            else -> {
                // Every kind other than 0 and 1 ends here, and the Unit from dismiss becomes the
                // result.
                val frag = fragment as BriroTecDetailsFragment
                frag.dismiss()
            }
        }
    }
}
