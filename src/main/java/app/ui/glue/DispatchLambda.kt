/*
 * Dispatches by kind: 0 returns the injected Provider's value, 1 turns epoch milliseconds into a
 * date for a date selection, and other kinds map an error and post it.
 */
package app.ui.glue

import datepicker.DateSelection
import app.core.BaseError
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel
import livedata.postEvent
import java.time.LocalDate

class DispatchLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return (target as javax.inject.Provider<*>).get()
            }
            1 -> {
                // Selection arrives as epoch milliseconds; 86400000 ms per day
                val date = LocalDate.ofEpochDay((p1 as Long) / 86400000)
                (target as DateSelection).invoke(date)
                return Unit
            }
            else -> {
                val error = p1 as BaseError
                val viewModel = target as DalroRaViewModel
                viewModel.errorEvents.postEvent(viewModel.errorMapper.map(error))
                return null
            }
        }
    }
}
