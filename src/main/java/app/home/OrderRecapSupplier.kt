/*
 * Kind 0 type-checks an O0.C_2 and returns Unit. Any other kind ignores the SavedStateHandle and
 * returns a new BriroTecViewModel on each call.
 */
package app.home

import app.brirotec.BriroTecViewModel
import androidx.lifecycle.SavedStateHandle

class OrderRecapSupplier(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            p1 as O0.C_2
            Unit
        }

        else -> {
            p1 as SavedStateHandle
            val viewModel = BriroTecViewModel()
            viewModel
        }
    }
}
