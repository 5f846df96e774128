/*
 * Builds a value chosen by kind: either a new BriroTecViewModel, or a booking edit state whose
 * price is marked as loading.
 */
package homemap

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import app.brirotec.BriroTecViewModel

class EditFormLambda(private val kind: Int) : Function1<Any?, Any?> { public override fun invoke(p1: Any?): Any? { return when (kind) { 
    0 -> {
        BriroTecViewModel()
    }

    else ->
        (p1 as BookingEditViewModel.State).copy(priceState = BookingEditViewModel.State.PriceState.Loading)
}     }  }
